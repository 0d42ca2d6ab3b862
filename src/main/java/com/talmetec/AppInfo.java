package com.talmetec;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * 应用信息：包名、版本、渠道
 */
public class AppInfo {
    private static AppInfo instance;
    private final Context context;

    private AppInfo(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AppInfo getInstance(Context context) {
        if (instance == null) {
            instance = new AppInfo(context);
        }
        return instance;
    }

    private PackageInfo getPackageInfo() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public String getPackageName() {
        return context.getPackageName();
    }

    public int getVersionCode() {
        PackageInfo info = getPackageInfo();
        return info == null ? 0 : info.versionCode;
    }

    public int getVersion() {
        return getVersionCode();
    }

    public String getVersionName() {
        PackageInfo info = getPackageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public String getChannel() {
        return "default";
    }
}
