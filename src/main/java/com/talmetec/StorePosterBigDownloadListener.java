/*
 * Reports one poster zip download to StorePosterUseDetailActivity's mLoadButton and to
 * EventTracker. Start sets STARTING, progress becomes a percent of the resource size, success logs
 * event value 1 and sets FINISH, and failure either pauses or logs value 0. Each handler runs the
 * DownloadListener super method first.
 */
package com.talmetec;

import com.drarerix.camera.beans.store.DownLoadStatus;
import com.drarerix.camera.activity.StorePosterUseDetailActivity;

public class StorePosterBigDownloadListener extends DownloadListener {
    final StorePosterUseDetailActivity activity;
    final ZipResource resource;

    public StorePosterBigDownloadListener(StorePosterUseDetailActivity storePosterUseDetailActivity, ZipResource zipResource) {
        this.activity = storePosterUseDetailActivity;
        this.resource = zipResource;
    }

    @Override
    public void onSuccess(DownloadItem downloadItem) {
        super.onSuccess(downloadItem);
        EventTracker.getInstance().logEvent("store_poster_big_dl", this.resource.getName(), String.valueOf(1));
        this.activity.mLoadButton.setStatus(DownLoadStatus.FINISH);
    }

    @Override
    public void onAdd(DownloadItem downloadItem) {
        super.onAdd(downloadItem);
    }

    @Override
    public void onProgress(DownloadItem downloadItem, long j) {
        super.onProgress(downloadItem, j);
        // The long division happens before the conversion to float, so the percent is truncated:
        // 1500 of 4000 bytes gives 150000 / 4000 = 37, not 37.5.
        float progress = 100L * j / this.resource.getSize();
        this.activity.mLoadButton.setProgressPercent(progress);
    }

    @Override
    public void onFailure(DownloadItem downloadItem, boolean z, String str) {
        super.onFailure(downloadItem, z, str);
        // When the flag is true, only the button is paused and nothing is logged; when it is
        // false, only event value 0 is logged and the button status is left unchanged.
        if (z) {
            this.activity.mLoadButton.setStatus(DownLoadStatus.PAUSE);
        } else {
            EventTracker.getInstance().logEvent("store_poster_big_dl", this.resource.getName(), String.valueOf(0));
        }
    }

    @Override
    public void onStart(DownloadItem downloadItem) {
        super.onStart(downloadItem);
        this.activity.mLoadButton.setStatus(DownLoadStatus.STARTING);
    }
}
