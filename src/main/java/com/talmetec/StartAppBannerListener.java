/*
 * StartApp banner listener for the MREC case, keeping the adapter and the wrapped callback passed
 * in.
 */
package com.talmetec;

import com.startapp.android.publish.ads.banner.BannerListener;

class StartAppBannerListener implements BannerListener {

  final StartAppBannerAdapter adapter;
  final AdCallback callback;

  StartAppBannerListener(StartAppBannerAdapter adapter, AdCallback callback) {
    this.adapter = adapter;
    this.callback = callback;
  }

}
