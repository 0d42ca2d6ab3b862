package com.talmetec;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Debug;
import android.provider.Settings;

public class DeviceUtils2 {

    public static String getDeviceId(Context context) {
        try {
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return null;
        }
    }

    public static long getLastUpdateTime(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).lastUpdateTime;
        } catch (Exception e) {
            return 0L;
        }
    }

    public static String getInstallSource(Context context) {
        try {
            return context.getPackageManager().getInstallerPackageName(context.getPackageName());
        } catch (Exception e) {
            return null;
        }
    }

    private static NetworkInfo activeNetwork(Context context) {
        try {
            return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean hasNetwork(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnectedOrConnecting();
    }

    /**
     * 0 = Wi-Fi, 1 = mobile, -1 = none or other.
     */
    public static int getNetworkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected()) return -1;
        if (info.getType() == ConnectivityManager.TYPE_WIFI) return 0;
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) return 1;
        return -1;
    }

    public static String getConnectionType(Context context) {
        int type = getNetworkType(context);
        return type == 0 ? "wifi" : type == 1 ? "cellular" : "unknown";
    }

    public static String getDeviceType(Context context) {
        return (context.getResources().getConfiguration().screenLayout & 0xF) >= 3 ? "tablet" : "phone";
    }

    public static String getMode(Context context) {
        return isEmulator() ? "test" : "release";
    }

    private static boolean isEmulator() {
        String fp = Build.FINGERPRINT;
        return fp == null || fp.startsWith("generic") || fp.startsWith("unknown")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for");
    }

    /** A debugger is attached. */
    public static boolean isBlocked() {
        return Debug.isDebuggerConnected();
    }

    /** Runs on an emulator. */
    public static boolean isSuspicious() {
        return isEmulator();
    }

    public static boolean isRestricted() {
        return isEmulator() || Debug.isDebuggerConnected();
    }

    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        try {
            context.registerReceiver(receiver, filter);
        } catch (Exception e) {
            // ignore
        }
    }

    public static void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        try {
            context.unregisterReceiver(receiver);
        } catch (Exception e) {
            // not registered
        }
    }
}
