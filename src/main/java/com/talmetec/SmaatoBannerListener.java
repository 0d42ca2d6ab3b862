/*
 * Smaato ad listener registered on the banner view, holding the adapter and the wrapped callback
 * given at construction.
 */
package com.talmetec;

import com.smaato.soma.AdListenerInterface;

class SmaatoBannerListener implements AdListenerInterface {

  final SmaatoBannerAdapter adapter;
  final AdCallback callback;

  SmaatoBannerListener(SmaatoBannerAdapter adapter, AdCallback callback) {
    this.adapter = adapter;
    this.callback = callback;
  }

}
