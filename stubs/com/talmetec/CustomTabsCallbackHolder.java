// Stand-in for the support library's CustomTabsCallback (customtabs, unserved): the callback a session is created with;
// SessionCallbackStub is what the service is handed for it.
package com.talmetec;

public class CustomTabsCallbackHolder {
    static class SessionCallbackStub {
        SessionCallbackStub(CustomTabsSession client, CustomTabsCallbackHolder callback) {
        }
    }
}
