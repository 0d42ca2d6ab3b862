/*
 * Relays Mobfox native load results to one adapter. Success stores the ad on the owner before
 * reporting it loaded, so createView can read it. Failure always reports code 1 with an unknown
 * error and ignores the Mobfox code.
 */
package com.talmetec;

import com.mobfox.sdk.nativeads.NativeAd;
import com.mobfox.sdk.nativeads.NativeListener;

class MobfoxNativeListener implements NativeListener {
    final MobfoxNativeAdapter owner;
    final AdCallback callback;

    MobfoxNativeListener(MobfoxNativeAdapter owner, AdCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onNativeSucceeded(NativeAd nativeAd) {
        owner.nativeAd = nativeAd;
        callback.onLoaded(owner);
    }

    @Override
    public void onNativeFailed(int code) {
        callback.onFailed(owner, 1, AdConstants.ERROR_UNKNOWN, null);
    }
}
