package com.talmetec;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.drarerix.camera.activity.MainViewPagerActivity;
import com.drarerix.camera.activity.StoreActivity;
import com.drarerix.camera.activity.filterable.CameraActivity;

/**
 * Resumes the child activity of the page that is shown, pausing the other one.
 */
public class MainPagerChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final MainViewPagerActivity activity;

    public MainPagerChangeListener(MainViewPagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        Intent intent = new Intent(activity, position == 0 ? CameraActivity.class : StoreActivity.class);
        intent.putExtra("id", position + 1);
        MainViewPagerActivity.getLocalActivityManager(activity).startActivity(position == 0 ? "cameraActivity" : "storeActivity", intent);
    }
}
