/*
 * Confirm handler for the sticker exit dialog. It dismisses the dialog, then either finishes the
 * host activity when it is a PhotoEditActivity, or otherwise dispatches BACKTOHOME.
 */
package com.talmetec;

import android.view.View;

import com.drarerix.camera.activity.PhotoEditActivity;
import com.drarerix.camera.fragment.photoedit.StickerFragment;

public class StickerBackClickListener implements View.OnClickListener{
    final StickerFragment fragment;

    public StickerBackClickListener(StickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        StickerFragment.getExitDialog(fragment).dismiss();
        if (fragment.getActivity() instanceof PhotoEditActivity) {
            fragment.getActivity().finish();
        } else {
            fragment.dispatchEvent(CameraEvent.BACKTOHOME);
        }
    }
}
