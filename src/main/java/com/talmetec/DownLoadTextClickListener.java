package com.talmetec;

import android.view.View;

import com.drarerix.camera.widgets.DownLoadBottomProgressView;

/**
 * Click on the cancel text: cancels the download.
 */
public class DownLoadTextClickListener implements View.OnClickListener {
    final DownLoadBottomProgressView view;

    public DownLoadTextClickListener(DownLoadBottomProgressView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (DownLoadBottomProgressView.getClickProgressBarListener(view) != null) {
            DownLoadBottomProgressView.getClickProgressBarListener(view).onCancelClick();
        }
    }
}
