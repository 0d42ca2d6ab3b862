// Stand-in for LoopMe's LoopMeBannerView: an empty view of the given size (px).
package com.loopme;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class LoopMeBannerView extends FrameLayout {
    public LoopMeBannerView(Context context, int width, int height) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(width, height));
    }
}
