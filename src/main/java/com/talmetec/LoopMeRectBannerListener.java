/*
 * Maps LoopMe banner events for the rectangle adapter onto the wrapped AdCallback. Load success,
 * click and leaving the app pass straight through. Load failure and expiry both call onFailed with
 * code 1 and a null error object, and differ only in ERROR_UNKNOWN versus ERROR_EXPIRED. Video
 * end, show and hide produce no callback.
 */
package com.talmetec;

import com.loopme.LoopMeBanner;

class LoopMeRectBannerListener implements LoopMeBanner.Listener {
    final LoopMeRectBannerAdapter owner;
    final AdCallback callback;

    LoopMeRectBannerListener(LoopMeRectBannerAdapter owner, AdCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onLoopMeBannerLoadSuccess(LoopMeBanner loopMeBanner) {
        callback.onLoaded(owner);
    }

    @Override
    public void onLoopMeBannerLoadFail(LoopMeBanner loopMeBanner) {
        callback.onFailed(owner, 1, AdConstants.ERROR_UNKNOWN, null);
    }

    @Override
    public void onLoopMeBannerClicked(LoopMeBanner loopMeBanner) {
        callback.onClicked(owner);
    }

    @Override
    public void onLoopMeBannerLeaveApp(LoopMeBanner loopMeBanner) {
        callback.onLeftApp(owner);
    }

    @Override
    public void onLoopMeBannerVideoDidReachEnd(LoopMeBanner loopMeBanner) {
    }

    /**
     * An expired ad is reported through onFailed, the same path as a load failure.
     */
    @Override
    public void onLoopMeBannerExpired(LoopMeBanner loopMeBanner) {
        callback.onFailed(owner, 1, AdConstants.ERROR_EXPIRED, null);
    }

    @Override
    public void onLoopMeBannerShow(LoopMeBanner loopMeBanner) {
    }

    @Override
    public void onLoopMeBannerHide(LoopMeBanner loopMeBanner) {
    }
}
