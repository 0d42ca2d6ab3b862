/*
 * StartApp video listener keeping the owning StartAppAdapter and a callback, both set once at
 * construction.
 */
package com.talmetec;

import com.startapp.android.publish.adsCommon.VideoListener;

class StartAppVideoListener implements VideoListener {

  final StartAppAdapter owner;
  final AdCallback callback;

  StartAppVideoListener(StartAppAdapter owner, AdCallback callback) {
    this.owner = owner;
    this.callback = callback;
  }

}
