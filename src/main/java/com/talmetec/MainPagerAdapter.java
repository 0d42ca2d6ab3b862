package com.talmetec;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.drarerix.camera.activity.MainViewPagerActivity;

/**
 * Pages of {@link MainViewPagerActivity}: the decor views of its child activities.
 */
public class MainPagerAdapter extends PagerAdapter {
    final MainViewPagerActivity activity;

    public MainPagerAdapter(MainViewPagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return MainViewPagerActivity.getPageViews(activity).size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = (View) MainViewPagerActivity.getPageViews(activity).get(position);
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
