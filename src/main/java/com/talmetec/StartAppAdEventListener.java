/*
 * StartApp ad event listener that keeps the owning StartAppAdapter and a callback, both set once
 * at construction.
 */
package com.talmetec;

import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

class StartAppAdEventListener implements AdEventListener {

  final StartAppAdapter owner;
  final AdCallback callback;

  StartAppAdEventListener(StartAppAdapter owner, AdCallback callback) {
    this.owner = owner;
    this.callback = callback;
  }

}
