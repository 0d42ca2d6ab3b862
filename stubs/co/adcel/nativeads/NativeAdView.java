// Stand-in for AdCel's NativeAdView: a FrameLayout; the ad and media layout it is given are not kept, as no native
// ad ever loads.
package co.adcel.nativeads;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }

    public void setNativeAd(NativeAd nativeAd) {
    }

    public void setMediaLayout(MediaLayout mediaLayout) {
    }
}
