package com.talmetec;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.text.TextUtils;

/**
 * Link between the application and a Custom Tabs service: binds to the service and
 * creates sessions on it.
 */
public class CustomTabsSession {
    private final ICustomTabsService service;
    private final ComponentName componentName;

    CustomTabsSession(ICustomTabsService service, ComponentName componentName) {
        this.service = service;
        this.componentName = componentName;
    }

    public static boolean bindCustomTabsService(Context context,
                                                String packageName, CustomTabsConnection connection) {
        // Services register for this action, and the bind matches on it.
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
        // An empty package name leaves the intent without a package set.
        if (!TextUtils.isEmpty(packageName)) {
            intent.setPackage(packageName);
        }

        // BIND_WAIVE_PRIORITY keeps the service process from being raised to this app's priority.
        // The method returns false if the bind could not be started.
        return context.bindService(intent, connection,
                Context.BIND_AUTO_CREATE | Context.BIND_WAIVE_PRIORITY);
    }

    /**
     * Creates a new session on the service, associated with the given callback.
     *
     * @param callback the callback for the new session.
     * @return the session handle, or null if the service refuses the session or cannot be reached.
     */
    public CustomTabsSessionHandle newSession(CustomTabsCallbackHolder callback) {
        CustomTabsCallbackHolder.SessionCallbackStub stub =
                new CustomTabsCallbackHolder.SessionCallbackStub(this, callback);
        CustomTabsSessionHandle session = null;
        try {
            // A false reply means the service refused the session, so no handle is built.
            if (!service.newSession(stub)) return null;
            session = new CustomTabsSessionHandle(service, stub, componentName);
        } catch (RemoteException e) {
        }

        // Also null after a RemoteException, so an unreachable service looks the same as a
        // refusal.
        return session;
    }

    /**
     * Asks the service to warm up.
     *
     * @return {@code True} for success.
     */
    public boolean warmup(long flags) {
        boolean success = false;
        try {
            // A RemoteException leaves success false, the same result as a refusal.
            success = service.warmup(flags);
        } catch (RemoteException e) {
        }
        return success;
    }
}
