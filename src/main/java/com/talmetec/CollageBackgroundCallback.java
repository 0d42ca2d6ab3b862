/*
 * Reacts to a background pick by hiding the overlay unless the item is named "None", making sure
 * the magic image view is shown, logging an event, recording the item name on the edit view, and
 * applying a filter built from the item's type.
 */
package com.talmetec;

import android.view.View;

import com.drarerix.camera.widgets.EditPictureView;

public class CollageBackgroundCallback implements FilterSelectCallback {
    final EditPictureView editView;

    public CollageBackgroundCallback(EditPictureView view) {
        this.editView = view;
    }

    @Override
    public void onFilterSelected(FilterItem item) {
        int overlayVisibility;
        // The match is exact and case-sensitive: "None" keeps the overlay VISIBLE, while "none" or
        // any other name sets it GONE.
        if (item.name.equals("None")) {
            overlayVisibility = View.VISIBLE;
        } else {
            overlayVisibility = View.GONE;
        }
        this.editView.overlayView.setVisibility(overlayVisibility);

        if (this.editView.mMagicImageView.getVisibility() != View.VISIBLE) {
            // The layout request follows the show call so the newly shown view is measured again
            // before the filter is set on it.
            this.editView.showMagicImage();
            this.editView.mMagicImageView.requestLayout();
        }

        EventTracker.getInstance().logEvent("collage_simple_background", "");
        EditPictureView.setSavedPath(this.editView, item.name);
        this.editView.mMagicImageView.setFilter(FilterFactory.createFilter(item.filterType));
    }
}
