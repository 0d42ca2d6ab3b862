/*
 * Supplies the home pager's two pages: the camera fragment at position 0 and the mall fragment at
 * position 1. Both are built once and returned again on every getItem call. The activity is wired
 * as the listener of both fragments.
 */
package com.talmetec;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.drarerix.camera.activity.filterable.CameraActivity;
import com.drarerix.camera.fragment.CameraFragment;
import com.drarerix.camera.fragment.MallFragment;

public class CameraPagerAdapter extends FragmentPagerAdapter {

	final CameraActivity activity;

	CameraFragment cameraFragment = new CameraFragment();
	EventFragment mallFragment;

	public CameraPagerAdapter(CameraActivity activity, FragmentManager fm) {
		super(fm);
		this.activity = activity;
		// Each cast picks a different setListener overload, so the activity must implement both
		// interfaces or construction throws.
		cameraFragment.setListener((PlaceholderCallback)activity);
		cameraFragment.setListener((EventListener5)activity);
		mallFragment = new MallFragment();
		mallFragment.setListener(activity);
	}

	@Override
	public int getCount() {

		return 2;
	}

	@Override
	public Fragment getItem(int position) {
		Fragment fragment = null;
		switch (position) {
		case 0:
			fragment = cameraFragment;
			break;

		case 1:
			fragment = mallFragment;
			break;

		// Any position other than 0 or 1 yields null.
		default:
			break;
		}
		return fragment;
	}
}
