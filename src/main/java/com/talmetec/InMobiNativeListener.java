/*
 * Receives InMobi native-ad events for one InMobiNativeAd and forwards load results, impressions,
 * clicks and leave-application events to its wrapped callback. Full-screen, media-playback and
 * status events are ignored.
 */
package com.talmetec;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiNative;

/**
 * 原生广告监听
 * 
 */
class InMobiNativeListener implements InMobiNative.NativeAdListener{

    final AdCallback<AdAdapter> listener;

    final InMobiNativeAd adapter;
    
    InMobiNativeListener(InMobiNativeAd adapter, AdCallback<AdAdapter> listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onAdLoadSucceeded(InMobiNative inMobiNative) {
        //尝试解析自定义内容
        try {
            // The parser is stored on the adapter before parsing, so customContent is non-null
            // even if parse throws. Any exception is swallowed, so a bad custom payload never
            // stops the load from being reported.
            this.adapter.customContent = new NativeContentParser();
            this.adapter.customContent.parse(inMobiNative.getCustomAdContent());
        } catch (Exception e) {
        }
        listener.onAdLoaded(adapter);
    }

    @Override
    public void onAdLoadFailed(InMobiNative inMobiNative, InMobiAdRequestStatus inMobiAdRequestStatus) {
        // Failures use code 1 with the message only; unlike the banner and interstitial listeners,
        // no status object is passed as the tag.
        listener.onError(adapter, 1, inMobiAdRequestStatus.getMessage(), null);
    }

    @Override
    public void onAdFullScreenWillDisplay(InMobiNative inMobiNative) {
    }

    @Override
    public void onAdFullScreenDisplayed(InMobiNative inMobiNative) {
    }

    @Override
    public void onAdFullScreenDismissed(InMobiNative inMobiNative) {
    }

    @Override
    public void onUserWillLeaveApplication(InMobiNative inMobiNative) {
        listener.onAdLeftApplication(adapter);
    }

    @Override
    public void onAdImpressed(InMobiNative inMobiNative) {
        // The impression, not the load, is what reports the ad as displayed.
        listener.onAdDisplayed(adapter);
    }

    @Override
    public void onAdClicked(InMobiNative inMobiNative) {
        listener.onAdClicked(adapter);
    }

    @Override
    public void onMediaPlaybackComplete(InMobiNative inMobiNative) {
    }

    @Override
    public void onUserSkippedMedia(InMobiNative inMobiNative) {
    }

    @Override
    public void onAdStatusChanged(InMobiNative inMobiNative) {
    }
}
