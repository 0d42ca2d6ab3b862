/*
 * Wraps one list of recommended sticker entries, held as StoreItemBean objects, with a getter and
 * setter.
 */
package com.drarerix.camera.beans;

import com.drarerix.camera.beans.store.StoreItemBean;

import java.util.List;

public class StickerBean {

    private List<StoreItemBean> recommendStickers;

    public List<StoreItemBean> getRecommendStickers() {
        return recommendStickers;
    }

    public void setRecommendStickers(List<StoreItemBean> recommendStickers) {
        this.recommendStickers = recommendStickers;
    }
}
