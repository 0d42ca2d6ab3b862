/*
 * Reports the current grant state of a list of permissions without prompting the user. Each
 * permission is checked through PackageManager, and the results go to the activity's
 * onRequestPermissionsResult with the same request code. The activity must implement
 * PermissionResultListener, or the cast throws ClassCastException.
 */
package com.talmetec;

import android.app.Activity;
import android.content.pm.PackageManager;

final class PermissionCheckTask implements Runnable {
    final String[] permissions;
    final Activity activity;
    final int requestCode;

    PermissionCheckTask(String[] strArr, Activity activity, int i) {
        this.permissions = strArr;
        this.activity = activity;
        this.requestCode = i;
    }

    @Override
    public void run() {
        // Results follow the order of the permissions, one PERMISSION_GRANTED or PERMISSION_DENIED
        // value each. An empty permission array still triggers the callback, with an empty result
        // array.
        int[] iArr = new int[this.permissions.length];
        PackageManager packageManager = this.activity.getPackageManager();
        String packageName = this.activity.getPackageName();
        int length = this.permissions.length;
        for (int i = 0; i < length; i++) {
            iArr[i] = packageManager.checkPermission(this.permissions[i], packageName);
        }
        ((PermissionResultListener) this.activity).onRequestPermissionsResult(this.requestCode, this.permissions, iArr);
    }
}
