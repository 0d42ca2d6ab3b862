package com.talmetec;

import com.drarerix.camera.activity.StorePosterUseDetailActivity;

public class StorePosterUsePageListener extends SimplePageChangeListener {
    final StorePosterUseDetailActivity activity;

    public StorePosterUsePageListener(StorePosterUseDetailActivity storePosterUseDetailActivity) {
        this.activity = storePosterUseDetailActivity;
    }

    @Override
    public void onPageSelected(int i) {
        super.onPageSelected(i);
        this.activity.position = i;
        this.activity.mTextViewNum.setText(StorePosterUseDetailActivity.buildPageIndexText(this.activity, i + 1));
        StorePosterUseDetailActivity.updateDownloadButton(this.activity);
    }
}
