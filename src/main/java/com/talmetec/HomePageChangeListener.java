/*
 * On each page selection, disables the camera fragment's bottom bar when page 0 is chosen. It
 * shows the selected tab's indicator and hides the other. It also records the page index as an
 * analytics value.
 */
package com.talmetec;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.drarerix.camera.activity.filterable.CameraActivity;
import com.drarerix.camera.fragment.CameraFragment;

public class HomePageChangeListener implements ViewPager.OnPageChangeListener {

	final CameraActivity activity;

	public HomePageChangeListener(CameraActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int arg0) {
		if (arg0 == 0 && activity.pagerAdapter.getItem(0) != null) {
			CameraFragment cf = (CameraFragment) activity.pagerAdapter.getItem(0);
			cf.setBottomBarEnabled(false);
		}

		if (arg0 == 0) {
			activity.mainTabLayout.firstTabIndicator.setVisibility(View.VISIBLE);
			activity.mainTabLayout.secondTabIndicator.setVisibility(View.GONE);

		} else {
			activity.mainTabLayout.firstTabIndicator.setVisibility(View.GONE);
			activity.mainTabLayout.secondTabIndicator.setVisibility(View.VISIBLE);
		}

		// The index is sent as a string, so page 1 is tracked as "1".
		EventTracker.getInstance().trackValue("home_page_selected", "" + arg0);
	}
}
