/*
 * Click handler that toggles the sticker panel in the camera fragment's bottom bar each time the
 * button is tapped.
 */
package com.talmetec;

import android.view.View;

import com.drarerix.camera.fragment.CameraFragment;

public class StickerButtonClickListener implements View.OnClickListener {
    final CameraFragment fragment;

    public StickerButtonClickListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.mCameraBottomBar.toggleStickers();
    }

}
