// Stand-in for the support library's CustomTabsServiceConnection (customtabs, unserved): only its type is used, as the
// connection CustomTabsSession binds the service with.
package com.talmetec;

import android.content.ServiceConnection;

public abstract class CustomTabsConnection implements ServiceConnection {
}
