// Stand-in for the support library's CustomTabsCallback (customtabs, unserved): override to hear the browser's
// navigation events; SessionCallbackStub is the Binder the browser calls them through.
package com.talmetec;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public class CustomTabsCallbackHolder {
    public void onNavigationEvent(int navigationEvent, Bundle extras) {
    }

    public void extraCallback(String callbackName, Bundle args) {
    }

    static class SessionCallbackStub extends Binder {
        private static final String DESCRIPTOR = "android.support.customtabs.ICustomTabsCallback";
        final CustomTabsSession client;
        final CustomTabsCallbackHolder callback;

        SessionCallbackStub(CustomTabsSession client, CustomTabsCallbackHolder callback) {
            this.client = client;
            this.callback = callback;
            attachInterface(null, DESCRIPTOR);
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != FIRST_CALL_TRANSACTION && code != FIRST_CALL_TRANSACTION + 1) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            if (code == FIRST_CALL_TRANSACTION) {
                int event = data.readInt();
                Bundle extras = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                if (callback != null) {
                    callback.onNavigationEvent(event, extras);
                }
            } else {
                String name = data.readString();
                Bundle args = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                if (callback != null) {
                    callback.extraCallback(name, args);
                }
            }
            if (reply != null) {
                reply.writeNoException();
            }
            return true;
        }
    }
}
