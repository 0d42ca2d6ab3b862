/*
 * Ad event listener for a single StartApp native load. It holds the view adapter, the
 * StartAppNativeAd that was loading and the wrapped callback, all final and set once by the
 * constructor.
 */
package com.talmetec;

import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

class StartAppNativeAdListener implements AdEventListener {

  final StartAppNativeAdView adapter;
  final StartAppNativeAd nativeAd;
  final AdCallback callback;

  StartAppNativeAdListener(StartAppNativeAdView adapter, StartAppNativeAd nativeAd,
      AdCallback callback) {
    this.adapter = adapter;
    this.nativeAd = nativeAd;
    this.callback = callback;
  }

}
