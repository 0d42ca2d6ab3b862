/*
 * Routes a sticker list click by the item's select type. A null type, STORE and SEARCH do nothing.
 * SETTINGS opens the sticker manager for a result. Any other type shows the sticker helper and
 * loads the clicked item into it.
 */
package com.talmetec;

import com.drarerix.camera.activity.StickerManagerActivity;
import com.drarerix.camera.beans.StickerItem;
import com.drarerix.camera.fragment.photoedit.StickerFragment;

import android.support.v7.widget.RecyclerView;

public class StickerItemClickListener2 implements StickerActionListener{
    final StickerFragment fragment;

    public StickerItemClickListener2(StickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(RecyclerView.Adapter adapter, StickerItem item, int position) {
        if (item.getStickerSelectType() == null) {
        } else if (item.getStickerSelectType() == MainTab.STORE) {
        } else if (item.getStickerSelectType() == MainTab.SEARCH) {
        } else if (item.getStickerSelectType() == MainTab.SETTINGS) {
            // The result comes back to the fragment's activity under request code 9527.
            StickerManagerActivity.startForResult(fragment.getActivity(), 9527);
        } else {
            // The helper is shown before the sticker is loaded into it.
            StickerFragment.getStickerHelper(fragment).show();
            StickerFragment.getStickerHelper(fragment).updateSticker(item);
        }
    }
}
