/*
 * Reads and writes IBinder values in a Bundle across API levels. From API 18 the public Bundle
 * methods are used; below that, the support library's BundleCompat is used.
 */
package com.talmetec;

import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

/**
 * bundle兼容处理
 */
public final class BundleCompat {

    public static IBinder getBinder(Bundle bundle, String key) {
        return Build.VERSION.SDK_INT >= 18 ? bundle.getBinder(key) : android.support.v4.app.BundleCompat.getBinder(bundle, key);
    }

    public static void putBinder(Bundle bundle, String key, IBinder binder) {
        if (Build.VERSION.SDK_INT >= 18) {
            bundle.putBinder(key, binder);
        } else {
            android.support.v4.app.BundleCompat.putBinder(bundle, key, binder);
        }
    }
}
