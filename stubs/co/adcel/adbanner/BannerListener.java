// Stand-in for AdCel's BannerListener: a banner load answers onBannerFailedToLoad (no fill); overriding it is optional.
package co.adcel.adbanner;

public interface BannerListener {
    default void onBannerFailedToLoad() {
    }
}
