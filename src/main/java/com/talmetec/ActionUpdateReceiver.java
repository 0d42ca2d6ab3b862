/*
 * Resets the camera fragment it was built with whenever a broadcast with action
 * "action_update_view" arrives; all other actions are ignored.
 */
package com.talmetec;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.drarerix.camera.fragment.CameraFragment;

public class ActionUpdateReceiver extends BroadcastReceiver {

    final CameraFragment fragment;

    public ActionUpdateReceiver(CameraFragment cameraFragment) {
        this.fragment = cameraFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Calling equals on the literal lets an intent with no action fail the check instead of
        // throwing.
        if ("action_update_view".equals(intent.getAction())) {
            CameraFragment.resetFragment(fragment);
        }
    }
}
