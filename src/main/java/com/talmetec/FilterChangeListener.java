/*
 * When a filter item is chosen, builds a filter for its filterType through FilterFactory and sets
 * it on the fragment's camera view.
 */
package com.talmetec;

import com.drarerix.camera.fragment.CameraFragment;

public class FilterChangeListener implements FilterSelectCallback {
    final CameraFragment fragment;

    public FilterChangeListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFilterSelected(FilterItem item) {
        fragment.mMagicCameraView.setFilter(FilterFactory.createFilter(item.filterType));
    }

}
