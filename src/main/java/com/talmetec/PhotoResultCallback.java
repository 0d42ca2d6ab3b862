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
    public void onBitmap(Bitmap bitmap) {
        try {
            fragment.cameraOrientation = index;
            if (bitmap != null) {
                fragment.getActivity().runOnUiThread(new UpdateIconRunnable(this));
                StickerFragment.setCurrentBitmap(bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
