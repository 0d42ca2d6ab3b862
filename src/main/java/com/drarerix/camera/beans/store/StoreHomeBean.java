/*
 * Groups the store home content as two StoreItemBean lists, banners and recommended, with getters,
 * setters and a toString that prints both.
 */
package com.drarerix.camera.beans.store;

import java.util.List;

public class StoreHomeBean {

    private List<StoreItemBean> banners;
    private List<StoreItemBean> recommended;

    public List<StoreItemBean> getBanners() {
        return banners;
    }

    public List<StoreItemBean> getRecommended() {
        return recommended;
    }

    public void setBanners(List<StoreItemBean> banners) {
        this.banners = banners;
    }

    public void setRecommended(List<StoreItemBean> recommended) {
        this.recommended = recommended;
    }

    /**
     * Each list prints through StoreItemBean.toString, or as null when unset.
     */
    @Override
    public String toString() {
        return "StoreHomeBean{" +
                "banners=" + banners +
                ", recommended=" + recommended +
                '}';
    }
}
