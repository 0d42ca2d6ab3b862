package com.talmetec;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

/**
 * After the user is sent to the usage-access settings: checks every second (for a minute) whether
 * access was granted, and then brings the app back.
 */
public class LockScheduler implements Runnable {
    static final long INTERVAL_MS = 1000L;
    static final int MAX_CHECKS = 60;
    private static LockScheduler instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int checks;

    public static synchronized LockScheduler getInstance() {
        if (instance == null) instance = new LockScheduler();
        return instance;
    }

    public void start2() {
        checks = 0;
        handler.removeCallbacks(this);
        handler.postDelayed(this, INTERVAL_MS);
    }

    static boolean hasUsageAccess(Context context) {
        try {
            AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            return ops.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName())
                    == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void run() {
        Context context = AppContextHolder.getAppContext();
        if (context == null) return;
        if (hasUsageAccess(context)) {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } else if (++checks < MAX_CHECKS) {
            handler.postDelayed(this, INTERVAL_MS);
        }
    }
}
