// Stand-in for StartApp's Cover (full-width cover banner): behaves as Banner, no fill.
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.util.AttributeSet;

public class Cover extends Banner {
    public Cover(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
