// Stand-in for the support library's ICustomTabsService (customtabs, unserved): the calls CustomTabsSession makes on a
// browser's Custom Tabs service.
package com.talmetec;

import android.os.RemoteException;

public interface ICustomTabsService {
    boolean warmup(long flags) throws RemoteException;

    boolean newSession(CustomTabsCallbackHolder.SessionCallbackStub callback) throws RemoteException;
}
