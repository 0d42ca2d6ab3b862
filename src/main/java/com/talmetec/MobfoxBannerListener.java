/*
 * Forwards Mobfox banner load success, load failure and click to the wrapped AdCallback with the
 * adapter as the ad. A failure carries code 1, ERROR_UNKNOWN and no error object.
 */
package com.talmetec;

import com.mobfox.sdk.bannerads.BannerListener;

class MobfoxBannerListener implements BannerListener {
    final MobfoxBannerAdapter owner;
    final AdCallback callback;

    MobfoxBannerListener(MobfoxBannerAdapter owner, AdCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onBannerLoadSucceeded() {
        callback.onLoaded(owner);
    }

    @Override
    public void onBannerLoadFailed() {
        callback.onFailed(owner, 1, AdConstants.ERROR_UNKNOWN, null);
    }

    @Override
    public void onBannerClicked() {
        callback.onClicked(owner);
    }
}
