/*
 * On a tap of the first home tab, moves the pager to page 0, shows the first indicator and hides
 * the second.
 */
package com.talmetec;

import android.view.View;

import com.drarerix.camera.activity.filterable.CameraActivity;

public class HomeTabClickListener implements View.OnClickListener {

	final CameraActivity activity;

	public HomeTabClickListener(CameraActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.mViewPager.setCurrentItem(0);

		activity.mainTabLayout.firstTabIndicator.setVisibility(View.VISIBLE);
		activity.mainTabLayout.secondTabIndicator.setVisibility(View.GONE);
	}
}
