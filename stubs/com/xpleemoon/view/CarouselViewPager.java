// Stand-in for xpleemoon's CarouselViewPager (unserved): a ViewPager that, while resumed, moves on to the next page
// (wrapping round) every few seconds; pausing or destroying stops it.
package com.xpleemoon.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class CarouselViewPager extends ViewPager {
    public static final int RESUME = 0;
    public static final int PAUSE = 1;
    public static final int DESTROY = 2;

    private static final long INTERVAL_MS = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            int count = getAdapter() != null ? getAdapter().getCount() : 0;
            if (count > 1) {
                setCurrentItem((getCurrentItem() + 1) % count, true);
            }
            handler.postDelayed(this, INTERVAL_MS);
        }
    };

    public CarouselViewPager(Context context) {
        super(context);
    }

    public CarouselViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLifeCycle(int lifeCycle) {
        handler.removeCallbacks(nextPage);
        if (lifeCycle == RESUME) {
            handler.postDelayed(nextPage, INTERVAL_MS);
        }
    }
}
