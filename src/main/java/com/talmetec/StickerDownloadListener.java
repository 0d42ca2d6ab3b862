/*
 * Drives the detail screen's progress bar from download events for one zip task and records
 * analytics. Start shows the starting state, and progress sets a percentage of the task's size.
 * Success shows finished and tracks 1; a pause shows paused, and any other failure tracks 0
 * without touching the bar. Each handler calls the base handler first.
 */
package com.talmetec;

import com.drarerix.camera.beans.store.DownLoadStatus;
import com.drarerix.camera.activity.StoreStickersDetailActivity;

public class StickerDownloadListener extends DownloadListener {

	final StoreStickersDetailActivity activity;
	final ZipResource task;

	public StickerDownloadListener(StoreStickersDetailActivity activity, ZipResource task) {
		this.activity = activity;
		this.task = task;
	}

	@Override
	public void onSuccess(DownloadItem downloadItem) {
		super.onSuccess(downloadItem);
		activity.progressBarView.setStatus(DownLoadStatus.FINISH);
		/******Statistic*******/
		EventTracker.getInstance().trackEvent("store_sticker_dl", task.getName(), String.valueOf(1));
	}

	@Override
	public void onAdd(DownloadItem downloadItem) {
		super.onAdd(downloadItem);
	}

	@Override
	public void onProgress(DownloadItem downloadItem, long progress) {
		super.onProgress(downloadItem, progress);
		// The percent is progress times 100 over the task size, so 512 of 1024 gives 50.
		float percent = 100L * progress / task.getSize();
		activity.progressBarView.setProgressPercent(percent);
	}

	@Override
	public void onFailure(DownloadItem mDownloadItem, boolean paused, String reason) {
		super.onFailure(mDownloadItem, paused, reason);
		if (paused) {
			activity.progressBarView.setStatus(DownLoadStatus.PAUSE);
		} else {
			EventTracker.getInstance().trackEvent("store_sticker_dl", task.getName(), String.valueOf(0));
		}
	}

	@Override
	public void onStart(DownloadItem downloadItem) {
		super.onStart(downloadItem);
		activity.progressBarView.setStatus(DownLoadStatus.STARTING);
	}
}
