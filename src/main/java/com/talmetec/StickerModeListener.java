/*
 * Passes the selected function mode, together with this fragment, to
 * StickerFragment.switchFunctionMode.
 */
package com.talmetec;

import com.drarerix.camera.fragment.photoedit.StickerFragment;

public class StickerModeListener implements OnModeSelectListener{
    final StickerFragment fragment;

    public StickerModeListener(StickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onModeSelected(FunctionMode mode) {
        StickerFragment.switchFunctionMode(fragment, mode);
    }
}
