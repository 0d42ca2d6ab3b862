/*
 * Confirm and cancel for the sticker screen. Confirm commits the edit and marks the bottom bar as
 * not shown. Cancel in edit mode resets the adjust view and puts the stored current bitmap back.
 * In any other mode, cancel ends the current overlay edit, makes the overlay visible, marks the
 * bottom bar hidden and hides mAbv.
 */
package com.talmetec;

import android.view.View;

import com.drarerix.camera.fragment.photoedit.StickerFragment;

public class StickerViewModeListener implements ViewModeCallback{
    final StickerFragment fragment;

    public StickerViewModeListener(StickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm(View v) {
        fragment.commitEdit();
        StickerFragment.setBottomBarShown(fragment,false);
    }

    @Override
    public void onCancel(View v) {
        // Edit mode only undoes adjustments and keeps the bottom bar flag and mAbv as they are.
        if (StickerFragment.getCurrentFunctionMode(fragment)
                == FunctionMode.MODE_FUNCTION_EDIT) {
            fragment.adjustView.reset();
            fragment.overlayView.setPhotoView(StickerFragment.currentBitmap);
        } else {
            fragment.overlayView.finishCurrentEdit();
            if (fragment.overlayView.getVisibility() == View.GONE) {
                fragment.overlayView.setVisibility(View.VISIBLE);
            }
            StickerFragment.setBottomBarShown(fragment,false);
            fragment.mAbv.setVisibility(View.GONE);
        }
    }
}
