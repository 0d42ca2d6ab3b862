/*
 * View contract for sticker screens, adding a callback that receives the sticker list to the
 * loading calls.
 */
package com.talmetec;

import com.drarerix.camera.beans.StickerItem;

import java.util.List;

public interface StickerView2 extends BaseView {

    void showStickers(List<StickerItem> stickers);
}
