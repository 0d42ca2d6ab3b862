/*
 * Starts display of a LoopMe banner once its view joins a window: attaching calls show on the held
 * banner, and detaching does nothing.
 */
package com.talmetec;

import android.view.View;

import com.loopme.LoopMeBanner;

class BannerAttachListener implements View.OnAttachStateChangeListener {
    final LoopMeBannerAdapter owner;
    final LoopMeBanner banner;

    BannerAttachListener(LoopMeBannerAdapter owner, LoopMeBanner banner) {
        this.owner = owner;
        this.banner = banner;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        banner.show();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }
}
