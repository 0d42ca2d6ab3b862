// Stand-in for AdCel's NativeAd: never instantiated, as every native load reports no fill (getStarRaiting sic).
package co.adcel.nativeads;

public abstract class NativeAd {
    public abstract String getTitle();

    public abstract String getDescriptionText();

    public abstract String getCtaText();

    public abstract String getIconUrl();

    public abstract String getImageUrl();

    public abstract double getStarRaiting();

    public abstract boolean isVideo();
}
