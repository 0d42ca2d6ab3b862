/*
 * Applies a chosen crop ratio. It first flags the clicked item as the only selected one. For
 * position 0 it turns on freestyle cropping; for any other position it parses the "w:h" name into
 * a fixed aspect ratio for the image and overlay views. Finally it refits the crop bounds and
 * redraws the ratio list.
 */
package com.talmetec;

import com.drarerix.camera.beans.CropRatioItem;
import com.drarerix.camera.fragment.photoedit.PhotoCropActivity;

public class CropRatioSelectListener implements OnRatioSelectedListener {
    final PhotoCropActivity activity;

    public CropRatioSelectListener(PhotoCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRatioSelected(int position) {
        // Mark only the chosen ratio as selected
        for (int i = 0; i < PhotoCropActivity.getCropRatioItems().size(); i++) {
            CropRatioItem item = (CropRatioItem) PhotoCropActivity.getCropRatioItems().get(i);
            if (position == i) {
                item.isSelected = true;
            } else {
                item.isSelected = false;
            }
        }

        // Position 0 is the freestyle entry. Every other name must contain a colon with an integer
        // on each side.
        if (position != 0) {
            String cExpConN = PhotoCropActivity.getRatioNames()[position];

            // For a name of 16:9, a is 2, the two texts are 16 and 9, and cRatio is about 1.778. A
            // name with no colon gives a = -1, and substring then throws.
            int a = cExpConN.indexOf(":");
            String first_text = cExpConN.substring(0, a);
            int first_value = Integer.parseInt(first_text);

            String second_text = cExpConN.substring(a + 1);
            int second_value = Integer.parseInt(second_text);
            // Casting to float before dividing avoids integer division, which would turn 16/9 into
            // 1.
            float cRatio = ((float) first_value * 1.f) / second_value;

            PhotoCropActivity.getCropImageView(activity).setTargetAspectRatio(cRatio);
            PhotoCropActivity.getOverlayView(activity).setTargetAspectRatio(cRatio);
            PhotoCropActivity.getOverlayView(activity).setOverlayRatio(cRatio);
        } else {
            PhotoCropActivity.getOverlayView(activity).setFreestyleCropEnabled(true);
            // A target ratio of 0 is passed in freestyle mode, and the overlay gets no
            // setTargetAspectRatio call on this branch.
            PhotoCropActivity.getCropImageView(activity).setTargetAspectRatio(0.0F);
        }
        PhotoCropActivity.getCropImageView(activity).wrapCropBounds();
        // The redraw makes every row's check mark match the isSelected flags that were just set.
        PhotoCropActivity.getRatioAdapter(activity).notifyDataSetChanged();
    }
}
