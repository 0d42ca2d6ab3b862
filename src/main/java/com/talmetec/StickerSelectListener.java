/*
 * Handles taps in the sticker list by the item's select type. The settings type opens the sticker
 * manager for a result with request code 9527. Ordinary sticker types show the bottom bar's
 * sticker panel and load the tapped item into it.
 */
package com.talmetec;

import com.drarerix.camera.activity.StickerManagerActivity;
import com.drarerix.camera.beans.StickerItem;
import com.drarerix.camera.fragment.CameraFragment;

import android.support.v7.widget.RecyclerView;

public class StickerSelectListener implements StickerActionListener {
    final CameraFragment fragment;

    public StickerSelectListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(RecyclerView.Adapter recyclerAdapterBase, StickerItem stickerItem, int position) {
        // Items with no type, or of type STORE or SEARCH, are ignored here.
        if (stickerItem.getStickerSelectType() != null && stickerItem.getStickerSelectType() != MainTab.STORE && stickerItem.getStickerSelectType() != MainTab.SEARCH) {
            if (stickerItem.getStickerSelectType() == MainTab.SETTINGS) {
                StickerManagerActivity.startForResult(fragment.getActivity(), 9527);
            } else {
                fragment.mCameraBottomBar.stateManager.show();
                fragment.mCameraBottomBar.stateManager.updateSticker(stickerItem);
            }
        }
    }


}
