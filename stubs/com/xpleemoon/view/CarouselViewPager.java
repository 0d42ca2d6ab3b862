// Stand-in for xpleemoon's CarouselViewPager (unserved): a ViewPager that, while resumed (life cycle 0), moves on to
// the next page (wrapping round) every few seconds; any other life cycle (pause, destroy) stops it.
package com.xpleemoon.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;

public class CarouselViewPager extends ViewPager {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            int count = getAdapter() != null ? getAdapter().getCount() : 0;
            if (count > 1) {
                setCurrentItem((getCurrentItem() + 1) % count, true);
            }
            handler.postDelayed(this, 3000);
        }
    };

    public CarouselViewPager(Context context) {
        super(context);
    }

    public void setLifeCycle(int lifeCycle) {
        handler.removeCallbacks(nextPage);
        if (lifeCycle == 0) {
            handler.postDelayed(nextPage, 3000);
        }
    }
}
