/*
 * Native ad listener handed to the Smaato load call, holding the adapter and the wrapped callback.
 */
package com.talmetec;

import com.smaato.soma.nativead.NativeAd;

class SmaatoNativeListener implements NativeAd.NativeAdListener {

  final SmaatoNativeAdapter adapter;
  final AdCallback callback;

  SmaatoNativeListener(SmaatoNativeAdapter adapter, AdCallback callback) {
    this.adapter = adapter;
    this.callback = callback;
  }

}
