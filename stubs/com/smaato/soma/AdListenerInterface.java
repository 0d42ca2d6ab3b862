// Stand-in for Smaato's AdListenerInterface: a banner load answers onFailedToReceiveAd (no fill); overriding it is
// optional.
package com.smaato.soma;

public interface AdListenerInterface {
    default void onFailedToReceiveAd(BannerView banner) {
    }
}
