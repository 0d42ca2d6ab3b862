/*
 * Interstitial listener passed to the Smaato interstitial, keeping the adapter and the wrapped
 * callback given at construction.
 */
package com.talmetec;

import com.smaato.soma.interstitial.InterstitialAdListener;

class SmaatoInterstitialListener implements InterstitialAdListener {

  final SmaatoInterstitialAdapter adapter;
  final AdCallback callback;

  SmaatoInterstitialListener(SmaatoInterstitialAdapter adapter, AdCallback callback) {
    this.adapter = adapter;
    this.callback = callback;

  }
}
