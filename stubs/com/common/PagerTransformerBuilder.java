// Stand-in for crosswall's coverflow CoverFlow.Builder (unserved), under the name its caller uses: gives a ViewPager a
// page transformer that shrinks the pages beside the centre one, pulls them in by the overlap and turns them.
package com.common;

import android.support.v4.view.ViewPager;
import android.view.View;

public class PagerTransformerBuilder {
    private static final float SCALE_MIN = 0.3f;

    private ViewPager viewPager;
    private float scale;
    private float overlap;
    private float rotation;

    public PagerTransformerBuilder attachTo(ViewPager viewPager) {
        this.viewPager = viewPager;
        return this;
    }

    public PagerTransformerBuilder setScale(float scale) {
        this.scale = scale;
        return this;
    }

    public PagerTransformerBuilder setOverlap(float overlap) {
        this.overlap = overlap;
        return this;
    }

    public PagerTransformerBuilder setRotation(float rotation) {
        this.rotation = rotation;
        return this;
    }

    public void apply() {
        final float scale = this.scale;
        final float overlap = this.overlap;
        final float rotation = this.rotation;
        viewPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                float pageScale = Math.max(SCALE_MIN, Math.min(1f, 1f - Math.abs(position * scale)));
                page.setScaleX(pageScale);
                page.setScaleY(pageScale);
                page.setTranslationX(-position * overlap);
                float turn = Math.min(rotation, Math.abs(position * rotation));
                page.setRotationY(position < 0 ? turn : -turn);
            }
        });
    }
}
