/*
 * Finishes an activity, then replaces its default exit animation with two app animation resources.
 */
package com.talmetec;

import android.app.Activity;

import com.aisa.beauty.selfie.camera.R;

public class ActivityFinisher2 {

    public static void finishWithTransition(Activity activity) {
        activity.finish();
        activity.overridePendingTransition(R.anim.u, R.anim.v);
    }

}
