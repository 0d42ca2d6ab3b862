package com.talmetec;

import android.view.View;

import com.mopub.nativeads.NativeAd;

class NativeEventForwarder implements NativeAd.MoPubNativeEventListener {

    final MoPubNativeLoadListener networkListener;

    NativeEventForwarder(MoPubNativeLoadListener networkListener) {
        this.networkListener = networkListener;
    }

    @Override
    public void onClick(View view) {
        networkListener.callback.onClicked(networkListener.owner);
    }

    @Override
    public void onImpression(View view) {
        networkListener.callback.onImpression(networkListener.owner);
    }

}
