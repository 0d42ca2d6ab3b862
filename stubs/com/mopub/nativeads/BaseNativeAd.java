// Stand-in for MoPub's BaseNativeAd: never instantiated, as every native request reports no fill.
package com.mopub.nativeads;

import android.view.View;

public abstract class BaseNativeAd {
    public abstract void prepare(View view);
}
