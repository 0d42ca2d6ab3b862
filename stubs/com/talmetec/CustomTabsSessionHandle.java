// Stand-in for the support library's CustomTabsSession (customtabs, unserved): one session on a browser's Custom
// Tabs service.
package com.talmetec;

import android.content.ComponentName;

public final class CustomTabsSessionHandle {
    CustomTabsSessionHandle(ICustomTabsService service, CustomTabsCallbackHolder.SessionCallbackStub callback,
                            ComponentName componentName) {
    }
}
