// Stand-in for crosswall's coverflow CoverFlow.Builder (unserved), under the name its caller uses: makes itself the
// ViewPager's page transformer, shrinking the pages beside the centre one by the scale, pulling each page towards
// the centre by the overlap and turning the side pages by the rotation.
package com.common;

import android.support.v4.view.ViewPager;
import android.view.View;

public class PagerTransformerBuilder implements ViewPager.PageTransformer {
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
        viewPager.setPageTransformer(false, this);
    }

    @Override
    public void transformPage(View page, float position) {
        float away = Math.min(1f, Math.abs(position));
        page.setScaleX(1f - away * scale);
        page.setScaleY(1f - away * scale);
        page.setTranslationX(-position * overlap);
        page.setRotationY(-Math.signum(position) * away * rotation);
    }
}
