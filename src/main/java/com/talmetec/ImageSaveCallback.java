/*
 * On a failed save result, schedules ImageSaveRetryRunnable on the UI thread to show the
 * fragment's loading dialog; a successful result does nothing.
 */
package com.talmetec;

import com.drarerix.camera.fragment.CameraFragment;

public class ImageSaveCallback implements ResultListener {
    final CameraFragment fragment;

    public ImageSaveCallback(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean success, String info) {
        if (!success) {
            fragment.getActivity().runOnUiThread(new ImageSaveRetryRunnable(this));
        }
    }

}
