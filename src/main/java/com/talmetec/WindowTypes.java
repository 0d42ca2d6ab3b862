package com.talmetec;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * The overlay window type, and the app lists of the launcher.
 */
public class WindowTypes {
    public static final int TYPE_PINNED = 0;
    public static final int TYPE_RECENT = 1;

    public static int getOverlayType() {
        return Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
    }

    public static int getOverlayWindowType() {
        return getOverlayType();
    }

    public static int getWindowType() {
        return getOverlayType();
    }

    /** Every installed app that can be launched. */
    public static List<AppInfo2> getInstalledApps(Context context) {
        PackageManager pm = context.getPackageManager();
        List<AppInfo2> result = new ArrayList<>();
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            Intent launch = pm.getLaunchIntentForPackage(info.packageName);
            if (launch != null && launch.getComponent() != null) {
                result.add(new AppInfo2(info.packageName, launch.getComponent().getClassName(), info.loadLabel(pm), info.loadIcon(pm)));
            }
        }
        return result;
    }

    /** The activities that the home screen shows. */
    public static List<AppInfo2> getLauncherApps(Context context) {
        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<AppInfo2> result = new ArrayList<>();
        for (ResolveInfo info : pm.queryIntentActivities(intent, 0)) {
            result.add(new AppInfo2(info.activityInfo.packageName, info.activityInfo.name, info.loadLabel(pm), info.loadIcon(pm)));
        }
        return result;
    }

    /** One entry per package (the block list is kept by package). */
    public static List<AppInfo2> filterApps(List<AppInfo2> apps) {
        List<AppInfo2> result = new ArrayList<>();
        LinkedHashSet<String> seen = new LinkedHashSet<>();
        for (AppInfo2 app : apps) {
            if (seen.add(app.packageName)) result.add(app);
        }
        return result;
    }

    public static List<AppInfo2> selectApps(List<AppInfo2> apps, List<String> packages) {
        List<AppInfo2> result = new ArrayList<>();
        if (packages != null) {
            for (AppInfo2 app : apps) {
                if (packages.contains(app.packageName)) result.add(app);
            }
        }
        return result;
    }

    public static List<String> toPackageList(List<AppInfo2> apps) {
        List<String> result = new ArrayList<>();
        for (AppInfo2 app : apps) result.add(app.packageName);
        return result;
    }

    /** Drops repeated entries, keeping the order. */
    public static List<AppInfo2> arrangeApps(List<AppInfo2> apps) {
        return new ArrayList<>(new LinkedHashSet<>(apps));
    }

    /** The apps of a page (still installed, at most max), with an "add" slot of the page's type when there is room. */
    public static List<AppInfo2> buildAppList(Context context, List<AppInfo2> apps, int max, int type) {
        PackageManager pm = context.getPackageManager();
        List<AppInfo2> result = new ArrayList<>();
        for (AppInfo2 app : apps) {
            if (result.size() >= max) break;
            try {
                ApplicationInfo info = pm.getApplicationInfo(app.packageName, 0);
                result.add(new AppInfo2(app.packageName, app.className, info.loadLabel(pm), info.loadIcon(pm)));
            } catch (PackageManager.NameNotFoundException e) {
                // uninstalled since
            }
        }
        if (result.size() < max) {
            AppInfo2 add = new AppInfo2(null, null, "+", context.getResources().getDrawable(android.R.drawable.ic_input_add));
            add.type = type;
            result.add(add);
        }
        return result;
    }
}
