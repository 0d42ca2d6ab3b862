/*
 * Banner state listener set on the Smaato banner view, keeping the adapter and the wrapped
 * callback it was built with.
 */
package com.talmetec;

import com.smaato.soma.BannerStateListener;

class SmaatoBannerStateListener implements BannerStateListener {

  final SmaatoBannerAdapter adapter;
  final AdCallback callback;

  SmaatoBannerStateListener(SmaatoBannerAdapter adapter, AdCallback callback) {
    this.adapter = adapter;
    this.callback = callback;
  }

}
