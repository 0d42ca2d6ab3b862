// Stand-in for StartApp's BannerListener: a banner answers onFailedToReceiveAd (no fill); overriding it is optional.
package com.startapp.android.publish.ads.banner;

import android.view.View;

public interface BannerListener {
    default void onFailedToReceiveAd(View banner) {
    }
}
