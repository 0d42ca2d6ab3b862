/*
 * Touch handler for an icon that removes the StickerView's current sticker when the finger lifts;
 * down and move are ignored.
 */
package com.talmetec;

import android.view.MotionEvent;

import com.drarerix.sticker.StickerIconEvent;
import com.drarerix.sticker.StickerView;

public class RemoveIconEvent implements StickerIconEvent {

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.removeCurrentSticker();
    }
}
