// Stand-in for StartApp's Mrec (300x250 banner): behaves as Banner, no fill.
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.util.AttributeSet;

public class Mrec extends Banner {
    public Mrec(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
