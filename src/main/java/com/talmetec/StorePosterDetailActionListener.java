/*
 * Handles ProgressBarClickListener events for StorePosterDetailListActivity: onActionClick checks
 * the current selection before any download starts, and onCancelClick hands off to cancelDownload.
 */
package com.talmetec;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.activity.StorePosterDetailListActivity;

public class StorePosterDetailActionListener implements ProgressBarClickListener {
    final StorePosterDetailListActivity activity;

    public StorePosterDetailActionListener(StorePosterDetailListActivity storePosterDetailListActivity) {
        this.activity = storePosterDetailListActivity;
    }

    @Override
    public void onActionClick() {
        // There are three cases. Nothing selected at all shows toast h6. Only already-downloaded
        // posters selected shows toast c8. Otherwise at least one not-yet-downloaded poster is
        // selected, and downloadChecked starts.
        if (StorePosterDetailListActivity.getSelectedFreePosters(this.activity).size() == 0 && StorePosterDetailListActivity.getDownloadedSelected(this.activity).size() == 0) {
            ToastUtils.show(this.activity, this.activity.getString(R.string.h6));
        } else if (StorePosterDetailListActivity.getSelectedFreePosters(this.activity).size() == 0) {
            ToastUtils.show(this.activity, this.activity.getString(R.string.c8));
        } else {
            StorePosterDetailListActivity.downloadChecked(this.activity);
        }
    }

    @Override
    public void onCancelClick() {
        StorePosterDetailListActivity.cancelDownload(this.activity);
    }
}
