/*
 * Tracks a batch of poster zip downloads started from StorePosterDetailListActivity, with one
 * listener per zip resource. Each success raises the activity's downloaded count and either
 * finishes the bottom progress view or shows the downloaded count against the selected count. It
 * then unchecks the matching poster and drops it from the selected free list. Byte progress is
 * shown as a percent only for a one-poster batch. A failure either pauses the view and flags the
 * md5, or logs a failed event.
 */
package com.talmetec;

import com.drarerix.camera.beans.store.DownLoadStatus;
import com.drarerix.camera.activity.StorePosterDetailListActivity;
import com.drarerix.camera.beans.store.StoreItemBean;

import java.util.List;

public class StorePosterDownloadListener extends DownloadListener {
    final StorePosterDetailListActivity activity;
    final ZipResource resource;

    public StorePosterDownloadListener(StorePosterDetailListActivity storePosterDetailListActivity, ZipResource zipResource) {
        this.activity = storePosterDetailListActivity;
        this.resource = zipResource;
    }

    @Override
    public void onSuccess(DownloadItem downloadItem) {
        super.onSuccess(downloadItem);
        EventTracker.getInstance().logEvent("store_poster_list_dl_all", this.resource.getName(), String.valueOf(1));
        StorePosterDetailListActivity.incrementDownloadedCount(this.activity);
        // The check uses >= so the batch still finishes if the count overshoots. With 3 selected,
        // the third success sets FINISH and calls onClickSelect, while the second shows 2 of 3.
        if (StorePosterDetailListActivity.getDownloadedCount(this.activity) >= StorePosterDetailListActivity.getSelectedCount(this.activity)) {
            this.activity.mBottomProgressView.setStatus(DownLoadStatus.FINISH);
            this.activity.onClickSelect();
        } else {
            this.activity.mBottomProgressView.setProgressValue(StorePosterDetailListActivity.getDownloadedCount(this.activity), StorePosterDetailListActivity.getSelectedCount(this.activity));
        }
        // The item id is the file name of the downloaded url.
        String str = downloadItem.url;
        // A url ending in /posters/1024.zip yields 1024; a file name that is not an integer throws
        // NumberFormatException.
        int id = Integer.parseInt(str.substring(str.lastIndexOf("/") + 1, str.lastIndexOf(".")));
        // Removing from the list inside this for-each works only because the loop breaks right
        // after; iterating further would throw ConcurrentModificationException on standard lists.
        for (StoreItemBean storeItemBean : (List<StoreItemBean>) StorePosterDetailListActivity.getSelectedFreePosters(this.activity)) {
            if (storeItemBean.getId() == id) {
                storeItemBean.setChecked(false);
                StorePosterDetailListActivity.getSelectedFreePosters(this.activity).remove(storeItemBean);
                break;
            }
        }
    }

    @Override
    public void onAdd(DownloadItem downloadItem) {
        super.onAdd(downloadItem);
    }

    @Override
    public void onProgress(DownloadItem downloadItem, long j) {
        super.onProgress(downloadItem, j);
        // Truncating long division, as in the single download listener: 1500 of 4000 bytes gives
        // 37.
        float size = 100L * j / this.resource.getSize();
        // A per-file percent is shown only when one poster is selected. With several, the view
        // keeps the count set in onSuccess, and once the single download is counted, progress
        // updates stop.
        if (StorePosterDetailListActivity.getSelectedCount(this.activity) == 1 && StorePosterDetailListActivity.getDownloadedCount(this.activity) != StorePosterDetailListActivity.getSelectedCount(this.activity)) {
            this.activity.mBottomProgressView.setProgressPercent(size);
        }
    }

    @Override
    public void onFailure(DownloadItem downloadItem, boolean z, String str) {
        super.onFailure(downloadItem, z, str);
        if (z) {
            this.activity.mBottomProgressView.setStatus(DownLoadStatus.PAUSE);
            // A paused failure records the file's md5 as true and returns early, so it is never
            // logged as a failed event.
            StorePosterDetailListActivity.getFileMd5Flags().put(downloadItem.md5, true);
            return;
        }
        EventTracker.getInstance().logEvent("store_poster_list_dl_all", this.resource.getName(), String.valueOf(0));
    }

    @Override
    public void onStart(DownloadItem downloadItem) {
        super.onStart(downloadItem);
        this.activity.mBottomProgressView.setStatus(DownLoadStatus.STARTING);
    }
}
