// Stand-in for Google Mobile Ads' MediaView: an empty FrameLayout; no video is ever played.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.widget.FrameLayout;

public final class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
