/*
 * Callback receiving the path of a chosen sticker, as built by StickerSelectListener3.
 */
package com.talmetec;

public interface OnStickerSelectedListener {
    void onStickerSelected(String path);
}
