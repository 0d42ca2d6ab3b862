package com.talmetec;

import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

/**
 * bundle兼容处理
 */
public final class BundleCompat {

    public static IBinder getBinder(Bundle bundle, String key) {
        return Build.VERSION.SDK_INT >= 18 ? bundle.getBinder(key) : BundleCompatLegacy.getBinder(bundle, key);
    }

    public static void putBinder(Bundle bundle, String key, IBinder binder) {
        if (Build.VERSION.SDK_INT >= 18) {
            bundle.putBinder(key, binder);
        } else {
            BundleCompatLegacy.putBinder(bundle, key, binder);
        }
    }
}
