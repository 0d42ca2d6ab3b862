/*
 * Forwards LoopMe interstitial events to the wrapped AdCallback, with the LoopMeFullscreenAdapter
 * as the ad. Load success, click, leaving the app and dismissal each map to their callback method.
 * A failure reports code 1 with ERROR_UNKNOWN and no error object. Show and expiry are ignored, so
 * the shown event comes from the adapter's own trackShown call.
 */
package com.talmetec;

import com.loopme.LoopMeInterstitial;

class LoopMeFullscreenListener implements LoopMeInterstitial.Listener {
    final LoopMeFullscreenAdapter owner;
    final AdCallback callback;

    LoopMeFullscreenListener(LoopMeFullscreenAdapter owner, AdCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onLoopMeInterstitialLoadSuccess(LoopMeInterstitial loopMeInterstitial) {
        callback.onLoaded(owner);
    }

    @Override
    public void onLoopMeInterstitialFail(LoopMeInterstitial loopMeInterstitial) {
        callback.onFailed(owner, 1, AdConstants.ERROR_UNKNOWN, null);
    }

    @Override
    public void onLoopMeInterstitialShow(LoopMeInterstitial loopMeInterstitial) {
    }

    @Override
    public void onLoopMeInterstitialDismiss(LoopMeInterstitial loopMeInterstitial) {
        callback.onDismissed(owner);
    }

    @Override
    public void onLoopMeInterstitialClick(LoopMeInterstitial loopMeInterstitial) {
        callback.onClicked(owner);
    }

    @Override
    public void onLoopMeInterstitialLeaveApp(LoopMeInterstitial loopMeInterstitial) {
        callback.onLeftApp(owner);
    }

    @Override
    public void onLoopMeInterstitialExpired(LoopMeInterstitial loopMeInterstitial) {
    }
}
