/*
 * StartApp banner listener for the COVER case, keeping the adapter and the wrapped callback passed
 * in.
 */
package com.talmetec;

import com.startapp.android.publish.ads.banner.BannerListener;

class StartAppCoverListener implements BannerListener {

  final StartAppBannerAdapter adapter;
  final AdCallback callback;

  StartAppCoverListener(StartAppBannerAdapter adapter, AdCallback callback) {
    this.adapter = adapter;
    this.callback = callback;
  }

}
