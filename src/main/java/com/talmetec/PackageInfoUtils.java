/*
 * Reads the app's own PackageInfo from PackageManager and exposes its version code and version
 * name.
 */
package com.talmetec;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class PackageInfoUtils {

    public static int getVersionCode(Context context) {
        return getPackageInfo(context).versionCode;
    }

    public static PackageInfo getPackageInfo(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // Stays null when the lookup throws NameNotFoundException; the stack trace is printed and
        // null is returned to the caller.
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(context.getPackageName(), 16384);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packInfo;
    }

    public static String getVersionName(Context context) {
        return getPackageInfo(context).versionName;
    }

}
