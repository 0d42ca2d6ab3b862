/*
 * Handles the detail screen's progress-bar buttons. Cancel removes the item's entry, keyed by file
 * MD5, from the shared download-state map and calls isCompleted on its zip path. Action opens a
 * sticker that is already downloaded; otherwise it builds a zip task and picks a step from the
 * download manager's state.
 */
package com.talmetec;

import com.drarerix.camera.beans.store.DownLoadStatus;
import com.drarerix.camera.activity.StoreStickersDetailActivity;

import w.umo.app.CameraApplication;

public class StickerDownloadCallback implements ProgressBarClickListener {

	final StoreStickersDetailActivity activity;

	public StickerDownloadCallback(StoreStickersDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancelClick() {
		StoreStickersDetailActivity.getDownloadStates().remove(activity.storeItem.getFileMd5());
		// The path is type, a slash, id and ".zip", so type 2 with id 15 gives "2/15.zip".
		String path = activity.storeItem.getType() + "/" + activity.storeItem.getId() + ".zip";
		StoreStickersDetailActivity.getDownloadManager(activity).isCompleted(path);
	}

	@Override
	public void onActionClick() {
		if (activity.storeItem.isDownLoaded()) {
			// The sticker id is saved as a string before the sticker is opened.
			PrefUtils.putString(CameraApplication.getInstance(), "pre_key_store_sticker_id", "" + StoreStickersDetailActivity.getStickerId(activity));
			StickerUtils.openByCode(activity, StoreStickersDetailActivity.getStartFrom(activity));

		} else {
			String path = activity.storeItem.getType() + "/" + activity.storeItem.getId() + ".zip";
			ZipResource task = new ZipResource(path, activity.storeItem.getZipUrl(), activity.storeItem.getFileMd5(), activity.storeItem.getFileLength(), 0L, 0);
			int state = StoreStickersDetailActivity.getDownloadManager(activity).getProgress(task.getPath());
			// A file already on disk only sets the bar to finished; the progress code read above
			// is not used then.
			if (StoreStickersDetailActivity.getDownloadManager(activity).isDownloaded(DirUtils.resolvePath(path), task)) {
				activity.progressBarView.setStatus(DownLoadStatus.FINISH);
			} else {
				Boolean continueFlag = (Boolean) StoreStickersDetailActivity.getDownloadStates().get(task.getLabel());
				switch (state) {
				// Code 2 and every code other than -1 lead to the same isCompleted call.
				case 2:
					StoreStickersDetailActivity.getDownloadManager(activity).isCompleted(task.getPath());
					break;

				case -1:
					// A stored true for this label is consumed, and the download starts with both
					// flags true. A missing or false entry starts it with both false.
					if (continueFlag != null && continueFlag) {
						StoreStickersDetailActivity.getDownloadStates().remove(task.getLabel());
						StoreStickersDetailActivity.startDownload(activity, task, true, true);
					} else {
						StoreStickersDetailActivity.startDownload(activity, task, false, false);
					}
					break;

				default:
					StoreStickersDetailActivity.getDownloadManager(activity).isCompleted(task.getPath());
					break;
				}
			}
		}
	}

}
