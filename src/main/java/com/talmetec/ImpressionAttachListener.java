/*
 * Each time the native view is attached to a window, sends an impression through the ad details
 * and notifies the adapter's listener. Detaching does nothing, so a re-attached view reports
 * again.
 */
package com.talmetec;

import android.view.View;

class ImpressionAttachListener implements View.OnAttachStateChangeListener {

  final StartAppNativeAdView adapter;

  ImpressionAttachListener(StartAppNativeAdView adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onViewDetachedFromWindow(View view) {}

  @Override
  public void onViewAttachedToWindow(View view) {
    adapter.details.sendImpression(adapter.context);
    adapter.listener.onAdImpression(adapter);
  }

}
