/*
 * Tracks device orientation and keeps the latest reading snapped to 0, 90, 180 or 270 degrees,
 * which getRotation returns.
 */
package com.talmetec;

import android.content.Context;
import android.view.OrientationEventListener;

import com.drarerix.camera.fragment.CameraFragment;

public class RotationListener extends OrientationEventListener {
    final CameraFragment fragment;
    int rotation = 0;

    public RotationListener(CameraFragment cameraFragment, Context context, int orientation) {
        super(context, orientation);
        this.fragment = cameraFragment;
    }

    @Override
    public void onOrientationChanged(int i) {
        // -1 is OrientationEventListener.ORIENTATION_UNKNOWN, and it keeps the last rotation.
        // Otherwise, for example, 46 gives (91 / 90) * 90 = 90, and 350 gives 360 % 360 = 0.
        if (i == -1) {
            return;
        }
        // round to the nearest multiple of 90 degrees
        int i2 = (((i + 45) / 90) * 90) % 360;
        if (i2 != this.rotation) {
            this.rotation = i2;
        }
    }

    public int getRotation() {
        return this.rotation;
    }
}
