// Stand-in for the support library's CustomTabsServiceConnection (customtabs, unserved): hands the bound service on
// as a CustomTabsSession.
package com.talmetec;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public abstract class CustomTabsConnection implements ServiceConnection {
    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        onCustomTabsServiceConnected(name, new CustomTabsSession(new ICustomTabsService.Proxy(service), name));
    }

    public abstract void onCustomTabsServiceConnected(ComponentName name, CustomTabsSession session);
}
