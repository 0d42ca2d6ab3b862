/*
 * Forwards MoPub banner events to the wrapped AdCallback with the adapter as the ad. A failure
 * reports code 1, the error code's text from MoPubErrors.describeError and the MoPubErrorCode
 * itself. Expand and collapse are ignored.
 */
package com.talmetec;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

class MoPubBannerListener implements MoPubView.BannerAdListener {
    final MoPubBannerAdapter owner;
    final AdCallback callback;

    MoPubBannerListener(MoPubBannerAdapter owner, AdCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onBannerLoaded(MoPubView banner) {
        callback.onLoaded(owner);
    }

    @Override
    public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
        // A null errorCode becomes the text NULL.
        callback.onFailed(owner, 1, MoPubErrors.describeError(errorCode), errorCode);
    }

    @Override
    public void onBannerClicked(MoPubView banner) {
        callback.onClicked(owner);
    }

    @Override
    public void onBannerExpanded(MoPubView banner) {
    }

    @Override
    public void onBannerCollapsed(MoPubView banner) {
    }
}
