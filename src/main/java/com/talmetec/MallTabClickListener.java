/*
 * On a tap of the second home tab, moves the pager to page 1, hides the first indicator and shows
 * the second.
 */
package com.talmetec;

import android.view.View;

import com.drarerix.camera.activity.filterable.CameraActivity;

public class MallTabClickListener implements View.OnClickListener {

	final CameraActivity activity;

	public MallTabClickListener(CameraActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.mViewPager.setCurrentItem(1);

		activity.mainTabLayout.firstTabIndicator.setVisibility(View.GONE);
		activity.mainTabLayout.secondTabIndicator.setVisibility(View.VISIBLE);
	}
}
