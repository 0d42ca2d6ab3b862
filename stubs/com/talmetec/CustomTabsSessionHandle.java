// Stand-in for the support library's CustomTabsSession (customtabs, unserved): one session on a browser's Custom
// Tabs service.
package com.talmetec;

import android.content.ComponentName;

public final class CustomTabsSessionHandle {
    private final ICustomTabsService service;
    private final CustomTabsCallbackHolder.SessionCallbackStub callback;
    private final ComponentName componentName;

    CustomTabsSessionHandle(ICustomTabsService service, CustomTabsCallbackHolder.SessionCallbackStub callback,
                            ComponentName componentName) {
        this.service = service;
        this.callback = callback;
        this.componentName = componentName;
    }
}
