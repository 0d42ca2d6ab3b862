package com.talmetec;

import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;

class MoPubNativeLoadListener implements MoPubNative.MoPubNativeNetworkListener {
    final MoPubNativeAdAdapter owner;
    final AdCallback callback;

    MoPubNativeLoadListener(MoPubNativeAdAdapter owner, AdCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onNativeFail(NativeErrorCode nativeErrorCode) {
        callback.onError(owner, 1, MoPubErrors.describeError(nativeErrorCode), nativeErrorCode);
    }

    @Override
    public void onNativeLoad(NativeAd nativeAd) {
        nativeAd.setMoPubNativeEventListener(new NativeEventForwarder(this));
        owner.nativeAd = nativeAd;
        callback.onLoaded(owner);
    }
}
