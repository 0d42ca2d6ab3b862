package com.talmetec;

import android.app.Activity;

import com.aisa.beauty.selfie.camera.R;

public class PermissionUtils {

    // told once the user has refused the permissions twice, before the app's settings page opens
    public static void showDeniedTip(Activity activity) {
        ToastUtils.show(activity, activity.getString(R.string.permission_denied_tip));
    }
}
