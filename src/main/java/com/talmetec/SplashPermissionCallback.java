/*
 * Reacts to an ActionCallback on the splash screen. The first onShow requests the camera and
 * storage permissions and records in preferences that this happened. Later onShow calls show a
 * denied tip and, 500 ms later on the main looper, run SplashDelayedRunnable. onHide finishes the
 * activity.
 */
package com.talmetec;

import android.os.Handler;
import android.os.Looper;

import com.drarerix.camera.activity.SplashActivity;

public class SplashPermissionCallback implements ActionCallback {
    final SplashActivity activity;

    public SplashPermissionCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onShow() {
        // The permission name doubles as a preference key. The default true means no request has
        // been made yet, and it is set to false before requesting so the request is made only
        // once.
        if (PrefUtils.getBooleanWithDefault(this.activity, "android.permission.CAMERA", true)) {
            PrefUtils.putBoolean(this.activity, "android.permission.CAMERA", false);
            ActivityHelper.requestPermissionsCompat(this.activity, new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
            return;
        }
        PermissionUtils.showDeniedTip(this.activity);
        new Handler(Looper.getMainLooper()).postDelayed(new SplashDelayedRunnable(this), 500);
    }

    @Override
    public void onHide() {
        this.activity.finish();
    }
}
