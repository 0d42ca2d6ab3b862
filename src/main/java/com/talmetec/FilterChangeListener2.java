/*
 * On a filter pick, switches between the overlay view and mAbv by the item's name, then applies
 * the filter FilterFactory builds from the item's type.
 */
package com.talmetec;

import android.view.View;

import com.drarerix.camera.fragment.photoedit.StickerFragment;

public class FilterChangeListener2 implements FilterSelectCallback{
    final StickerFragment fragment;

    public FilterChangeListener2(StickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFilterSelected(FilterItem filterItem) {
        // The check is an exact, case-sensitive match. "None" shows the overlay and hides mAbv;
        // any other name does the reverse.
        fragment.mAbv.setVisibility(filterItem.name.equals("None") ? View.GONE : View.VISIBLE);
        fragment.overlayView.setVisibility(filterItem.name.equals("None") ? View.VISIBLE : View.GONE);
        fragment.mMagicImageView.setFilter(FilterFactory.createFilter(filterItem.filterType));
    }
}
