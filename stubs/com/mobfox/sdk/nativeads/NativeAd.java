// Stand-in for Mobfox's NativeAd: never instantiated, as every native load reports no fill.
package com.mobfox.sdk.nativeads;

import android.content.Context;

import java.util.List;

public abstract class NativeAd {
    public abstract List<TextItem> getTexts();

    public abstract List<ImageItem> getImages();

    public abstract void fireTrackers(Context context);
}
