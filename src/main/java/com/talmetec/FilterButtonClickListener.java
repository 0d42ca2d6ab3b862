/*
 * Click handler that toggles the filter panel in the camera fragment's bottom bar each time the
 * button is tapped.
 */
package com.talmetec;

import android.view.View;

import com.drarerix.camera.fragment.CameraFragment;

public class FilterButtonClickListener implements View.OnClickListener {
    final CameraFragment fragment;

    public FilterButtonClickListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.mCameraBottomBar.toggleFilters();
    }

}
