// Stand-in for Facebook Audience Network's AdChoicesView: an empty FrameLayout (no AdChoices icon to show without an ad).
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdChoicesView extends FrameLayout {
    public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
        super(context);
    }
}
