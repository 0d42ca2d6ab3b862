/*
 * Color pick handler that passes the color type and the first two values to the overlay's graffiti
 * color, then hides the edit view's graffiti panel.
 */
package com.talmetec;

import com.drarerix.camera.beans.GrafftiColorItem;
import com.drarerix.camera.widgets.EditPictureView;

public class GraffitiColorCallback implements OnColorItemClickListener {
    final EditPictureView editView;

    public GraffitiColorCallback(EditPictureView view) {
        this.editView = view;
    }

    @Override
    public void onColorItemClick(GrafftiColorItem.GraffitiColorType colorType, int value1, int value2, int value3) {
        this.editView.overlayView.setGraffitiColor(colorType, value1, value2);
        EditPictureView.getGraffitiPanel(this.editView).hide();
    }
}
