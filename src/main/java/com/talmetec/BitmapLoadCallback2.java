/*
 * Hands a loaded bitmap to the sticker fragment by posting a BitmapUiUpdater to the activity's UI
 * thread. The view changes are made there.
 */
package com.talmetec;

import android.graphics.Bitmap;

import com.drarerix.camera.fragment.photoedit.StickerFragment;

public class BitmapLoadCallback2 implements BitmapLoadCallback{
    final StickerFragment fragment;

    public BitmapLoadCallback2(StickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        fragment.getActivity().runOnUiThread(new BitmapUiUpdater(this,bitmap));
    }
}
