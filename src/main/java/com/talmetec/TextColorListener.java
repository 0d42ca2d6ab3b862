/*
 * On a color pick, passes the value received as position to the overlay's text sticker color and
 * then hides the text tool; the color type and the other two values are not read.
 */
package com.talmetec;

import com.drarerix.camera.beans.GrafftiColorItem;
import com.drarerix.camera.fragment.CameraFragment;

public class TextColorListener implements OnColorItemClickListener {
    final CameraFragment fragment;

    public TextColorListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onColorItemClick(GrafftiColorItem.GraffitiColorType graffitiColorType, int position, int colorObject, int i2) {
        fragment.overlayView.setTextStickerColor(position);
        CameraFragment.getTextTool(fragment).hide();
    }

}
