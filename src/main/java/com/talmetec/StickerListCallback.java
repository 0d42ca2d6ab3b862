/*
 * Refills StickerManagerActivity's adapter when stickers finish loading. The adapter is cleared,
 * the list goes through StickerUtils.sortByOrder with the application context, and then it is
 * added and announced.
 */
package com.talmetec;

import com.drarerix.camera.activity.StickerManagerActivity;
import com.drarerix.camera.beans.StickerItem;

import java.util.List;

public class StickerListCallback implements StickerLoadListener {
    final StickerManagerActivity activity;

    public StickerListCallback(StickerManagerActivity stickerManagerActivity) {
        this.activity = stickerManagerActivity;
    }

    @Override
    public void onStickersLoaded(List<StickerItem> stickerList) {
        StickerManagerActivity.getAdapter(this.activity).clear();
        // Sorting comes before addAll so the adapter takes the items in the order sortByOrder
        // leaves them.
        StickerUtils.sortByOrder(this.activity.getApplicationContext(), stickerList);
        StickerManagerActivity.getAdapter(this.activity).addAll(stickerList);
        StickerManagerActivity.getAdapter(this.activity).notifyDataSetChanged();
    }
}
