/*
 * Font-size pick handler that sets the overlay's graffiti font size and hides the edit view's
 * filter panel. A null size leaves both the overlay and the panel unchanged.
 */
package com.talmetec;

import com.drarerix.camera.beans.GraffitiFontSize;
import com.drarerix.camera.widgets.EditPictureView;

public class GraffitiFontSizeCallback implements FontSizeCallback {
    final EditPictureView editView;

    public GraffitiFontSizeCallback(EditPictureView view) {
        this.editView = view;
    }

    @Override
    public void onFontSizeChanged(GraffitiFontSize fontSize, int index) {
        if (fontSize != null) {
            this.editView.overlayView.setGraffitiFontSize(fontSize.getFontSize());
            EditPictureView.getFilterPanel(this.editView).hide();
        }
    }
}
