package com.drarerix.sticker;

import android.view.MotionEvent;

/**
 * @title 贴纸事件
 */
public interface StickerIconEvent {

    void onActionDown(StickerView stickerView, MotionEvent event);

    void onActionMove(StickerView stickerView, MotionEvent event);

    void onActionUp(StickerView stickerView, MotionEvent event);


}
