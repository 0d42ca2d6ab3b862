package com.talmetec;

import android.view.View;

import com.drarerix.camera.widgets.DownLoadBottomProgressView;

/**
 * Click on the whole bar: downloads, or uses the downloaded item.
 */
public class DownLoadViewClickListener implements View.OnClickListener {
    final DownLoadBottomProgressView view;

    public DownLoadViewClickListener(DownLoadBottomProgressView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (DownLoadBottomProgressView.getClickProgressBarListener(view) != null) {
            DownLoadBottomProgressView.getClickProgressBarListener(view).onActionClick();
        }
    }
}
