// Stand-in for the support library's ICustomTabsService (customtabs, unserved): the Binder interface of a browser's
// Custom Tabs service, with the client-side proxy for the calls used.
package com.talmetec;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICustomTabsService extends IInterface {
    boolean warmup(long flags) throws RemoteException;

    boolean newSession(CustomTabsCallbackHolder.SessionCallbackStub callback) throws RemoteException;

    final class Proxy implements ICustomTabsService {
        private static final String DESCRIPTOR = "android.support.customtabs.ICustomTabsService";
        private final IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        @Override
        public boolean warmup(long flags) throws RemoteException {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeLong(flags);
            return call(IBinder.FIRST_CALL_TRANSACTION, data);
        }

        @Override
        public boolean newSession(CustomTabsCallbackHolder.SessionCallbackStub callback) throws RemoteException {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStrongBinder(callback);
            return call(IBinder.FIRST_CALL_TRANSACTION + 1, data);
        }

        private boolean call(int code, Parcel data) throws RemoteException {
            Parcel reply = Parcel.obtain();
            try {
                remote.transact(code, data, reply, 0);
                reply.readException();
                return reply.readInt() != 0;
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
    }
}
