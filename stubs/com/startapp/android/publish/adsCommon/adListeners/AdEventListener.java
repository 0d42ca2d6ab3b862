// Stand-in for StartApp's AdEventListener: a load answers onFailedToReceiveAd (no fill); overriding it is optional.
package com.startapp.android.publish.adsCommon.adListeners;

public interface AdEventListener {
    default void onFailedToReceiveAd(Object ad) {
    }
}
