/*
 * On each refresh, sets the overlay graffiti view's paint size to the fixed value 6.0, replacing
 * any size set earlier.
 */
package com.talmetec;

import com.drarerix.camera.widgets.OverlayView;

public class OverlayPaintCallback implements Refreshable {
    final OverlayView overlayView;

    public OverlayPaintCallback(OverlayView view) {
        this.overlayView = view;
    }

    @Override
    public void onRefresh() {
        OverlayView.getGraffitiView(this.overlayView).setPaintSize(
                6.0f);
    }
}
