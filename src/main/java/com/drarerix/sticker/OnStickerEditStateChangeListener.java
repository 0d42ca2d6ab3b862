package com.drarerix.sticker;

/**
 * @title 贴纸编辑事件
 */

public interface OnStickerEditStateChangeListener {

    /**
     * 进入编辑状态
     */
    void onStartEdit();

}
