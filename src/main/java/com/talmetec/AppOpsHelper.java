package com.talmetec;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;

/**
 * Static helpers over AppOpsManager that return fixed fallbacks below API 23 (M), where the calls
 * used here do not exist.
 */
public final class AppOpsHelper {

    /**
     * Converts permission which equals Android Manifest permissions like {@code
     * android.permission.READ_SMS}, to AppOp which equals public String into a Op code.
     *
     * @param permission the Android Permission to query against {@link AppOpsManager}.
     * @return The Op code as a String from {@link AppOpsManager#permissionToOp(String)},
     * or null below M.
     */
    public static String permissionToOp(String permission) {
        // permissionToOp exists only from API 23, so callers on older devices get null and must
        // handle it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return AppOpsManager.permissionToOp(permission);
        }
        return null;
    }

    /**
     * Checking OP mode. On M and above, we use {@link AppOpsManager} directly. Below M,
     * the op is always reported as ignored.
     *
     * @param context       Context
     * @param op            String Op code
     * @param proxyPackage  Usually the package name of the caller package.
     * @return {@link AppOpsManager#MODE_ALLOWED} on success, {@link
     * AppOpsManager#MODE_IGNORED}, {@link AppOpsManager#MODE_ERRORED} on failure.
     */
    public static int checkOp(Context context, String op, String proxyPackage) {
        // Below M the result is always MODE_IGNORED and never MODE_ALLOWED, so callers treat the
        // op as not granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AppOpsManager aom = context.getSystemService(AppOpsManager.class);
            // noteProxyOp notes the op against proxyPackage as well as returning its mode.
            return aom.noteProxyOp(op, proxyPackage);
        }
        return AppOpsManager.MODE_IGNORED;
    }
}
