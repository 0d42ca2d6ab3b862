/*
 * Receives the captured bitmap and records the orientation index on the camera fragment. A
 * non-null bitmap is stored for StickerFragment, and the bottom bar is then updated on the UI
 * thread through UpdateIconRunnable.
 */
package com.talmetec;

import android.graphics.Bitmap;

import com.drarerix.camera.fragment.CameraFragment;
import com.drarerix.camera.fragment.photoedit.StickerFragment;

public class PhotoResultCallback implements BitmapCallback {
    final CameraFragment fragment;
    final int index;

    public PhotoResultCallback(CameraFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        try {
            // The orientation is recorded even when the bitmap is null, and any exception here is
            // printed rather than passed on.
            fragment.cameraOrientation = index;
            if (bitmap != null) {
                StickerFragment.setCurrentBitmap(bitmap);
                fragment.getActivity().runOnUiThread(new UpdateIconRunnable(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
