package com.talmetec;

import android.content.Context;

import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.Map;

/**
 * Ad event listener for the multi-ad StartApp load. It keeps the adapter, the loader, the wrapped
 * callback, the load's context and the raw server parameter map, all set once by the constructor.
 */
class StartAppNativeLoadListener implements AdEventListener {

  final StartAppNativeAdapter adapter;
  final StartAppNativeAd nativeAd;
  final AdCallback callback;
  final Context context;
  final Map params;

  StartAppNativeLoadListener(StartAppNativeAdapter adapter, StartAppNativeAd nativeAd,
      AdCallback callback, Context context, Map params) {
    this.adapter = adapter;
    this.nativeAd = nativeAd;
    this.callback = callback;
    this.context = context;
    this.params = params;
  }

}
