// Stand-in for MoPub's NativeAd: never instantiated, as every native request reports no fill.
package com.mopub.nativeads;

import android.view.View;

public abstract class NativeAd {
    public interface MoPubNativeEventListener {
        void onImpression(View view);

        void onClick(View view);
    }

    public abstract MoPubAdRenderer getMoPubAdRenderer();

    public abstract BaseNativeAd getBaseNativeAd();

    public abstract void setMoPubNativeEventListener(MoPubNativeEventListener listener);

    public abstract boolean isDestroyed();

    public abstract void destroy();
}
