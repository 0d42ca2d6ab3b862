// Stand-in for AdCel's NativeAdView: a FrameLayout that keeps its ad and media layout.
package co.adcel.nativeads;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private NativeAd nativeAd;
    private MediaLayout mediaLayout;

    public NativeAdView(Context context) {
        super(context);
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public void setMediaLayout(MediaLayout mediaLayout) {
        this.mediaLayout = mediaLayout;
    }
}
