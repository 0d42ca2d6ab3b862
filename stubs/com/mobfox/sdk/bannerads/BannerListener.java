// Stand-in for Mobfox's BannerListener.
package com.mobfox.sdk.bannerads;

public interface BannerListener {
    void onBannerLoadSucceeded();

    void onBannerLoadFailed();

    void onBannerClicked();
}
