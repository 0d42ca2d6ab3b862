package com.talmetec;

import android.view.View;
import android.view.ViewGroup;

/**
 * A banner: a view shown in the request's banner container.
 */
public abstract class BannerAd extends BaseAd<BannerAd> {

    /**
     * Puts the banner's view in the container (once).
     */
    public static void attachTo(BannerAd banner, ViewGroup container) {
        View view = banner.getView();
        if (view == null || container == null || view.getParent() == container) return;
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        container.addView(view);
    }
}
