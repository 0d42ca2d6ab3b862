/*
 * Handles clicks on the native ad root: a click reaches the ad details and the listener only when
 * both nativeAd and details are set, otherwise it is ignored.
 */
package com.talmetec;

import android.view.View;

class NativeClickListener implements View.OnClickListener {

  final StartAppNativeAdView adapter;

  NativeClickListener(StartAppNativeAdView adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onClick(View v) {
    if (adapter.nativeAd != null) {
      if (adapter.details != null) {
        adapter.details.sendClick(adapter.context);
        adapter.listener.onAdClicked(adapter);
      }
    }
  }

}
