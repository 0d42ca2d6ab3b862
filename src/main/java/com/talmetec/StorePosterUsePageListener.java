/*
 * On each page change, stores the new index in the activity's position field, sets the page number
 * text through buildPageIndexText, and refreshes the download button for the poster now shown.
 */
package com.talmetec;

import android.support.v4.view.ViewPager;

import com.drarerix.camera.activity.StorePosterUseDetailActivity;

public class StorePosterUsePageListener extends ViewPager.SimpleOnPageChangeListener {
    final StorePosterUseDetailActivity activity;

    public StorePosterUsePageListener(StorePosterUseDetailActivity storePosterUseDetailActivity) {
        this.activity = storePosterUseDetailActivity;
    }

    @Override
    public void onPageSelected(int i) {
        super.onPageSelected(i);
        this.activity.position = i;
        // Page indexes are zero-based, so the third page (index 2) is labelled with number 3.
        this.activity.mTextViewNum.setText(StorePosterUseDetailActivity.buildPageIndexText(this.activity, i + 1));
        StorePosterUseDetailActivity.updateDownloadButton(this.activity);
    }
}
