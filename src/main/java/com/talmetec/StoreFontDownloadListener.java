/*
 * Download listener for one font ZipResource. It mirrors events on the font detail screen's bottom
 * progress bar and reports outcomes to EventTracker. Start and success set STARTING and FINISH,
 * and progress sets a percentage. A paused failure shows PAUSE, while any other failure is tracked
 * with value "0", matching "1" on success.
 */
package com.talmetec;

import com.drarerix.camera.beans.store.DownLoadStatus;
import com.drarerix.camera.adapters.store.StoreFontDetailActivity;

public class StoreFontDownloadListener extends DownloadListener {
    final StoreFontDetailActivity activity;
    final ZipResource task;

    public StoreFontDownloadListener(StoreFontDetailActivity activity, ZipResource task) {
        super();
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void onSuccess(DownloadItem item) {
        super.onSuccess(item);
        activity.mDownLoadBottomProgress.setStatus(DownLoadStatus.FINISH);
        EventTracker.getInstance().trackEvent("store_font_dl", task.getName(), String.valueOf(1));
    }

    @Override
    public void onAdd(DownloadItem item) {
        super.onAdd(item);
    }

    @Override
    public void onProgress(DownloadItem item, long totalBytes) {
        super.onProgress(item, totalBytes);
        // The percentage is computed in long arithmetic before widening to float, so 250 of 1000
        // bytes gives 25.0 and any fraction is dropped. A task size of zero throws
        // ArithmeticException.
        float progress = 100L * totalBytes / task.getSize();
        activity.mDownLoadBottomProgress.setProgressPercent(progress);
    }

    @Override
    public void onFailure(DownloadItem item, boolean isPaused, String error) {
        super.onFailure(item, isPaused, error);
        if (isPaused) {
            activity.mDownLoadBottomProgress.setStatus(DownLoadStatus.PAUSE);
        } else {
            EventTracker.getInstance().trackEvent("store_font_dl", task.getName(), String.valueOf(0));
        }
    }

    @Override
    public void onStart(DownloadItem item) {
        super.onStart(item);
        activity.mDownLoadBottomProgress.setStatus(DownLoadStatus.STARTING);
    }
}
