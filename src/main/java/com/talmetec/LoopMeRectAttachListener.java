/*
 * Calls show on the held LoopMe rectangle banner when its view is attached to a window; detaching
 * the view has no effect.
 */
package com.talmetec;

import android.view.View;

import com.loopme.LoopMeBanner;

class LoopMeRectAttachListener implements View.OnAttachStateChangeListener {
    final LoopMeRectBannerAdapter owner;
    final LoopMeBanner banner;

    LoopMeRectAttachListener(LoopMeRectBannerAdapter owner, LoopMeBanner banner) {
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
