/*
 * Handles the two buttons of the font detail screen's progress bar. If the font is downloaded, the
 * action button may save the font id and open photo selection, then closes the font list. It then
 * broadcasts the id locally to the camera or edit action and finishes. Otherwise it builds a
 * ZipResource for the font and uses the download manager's status to decide whether to start,
 * restart or just query the download. Cancel drops the font's entry from the shared download state
 * map.
 */
package com.talmetec;

import com.drarerix.camera.beans.store.DownLoadStatus;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.drarerix.camera.activity.PhotoSelectActivity;
import com.drarerix.camera.adapters.store.StoreFontDetailActivity;
import com.drarerix.camera.adapters.store.StoreFontListActivity;

import w.umo.app.CameraApplication;

public class StoreFontDownloadCallback implements ProgressBarClickListener {
    final StoreFontDetailActivity activity;

    public StoreFontDownloadCallback(StoreFontDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancelClick() {
        // Here the shared state map is keyed by the font's file MD5.
        StoreFontDetailActivity.getDownloadStates().remove(StoreFontDetailActivity.getFontItem(activity).getFileMd5());
        String mPath = StoreFontDetailActivity.getFontItem(activity).getType() + "/" + StoreFontDetailActivity.getFontItem(activity).getId() + ".zip";
        StoreFontDetailActivity.getDownloadManager(activity).isCompleted(mPath);
    }

    @Override
    public void onActionClick() {
        if (StoreFontDetailActivity.getFontItem(activity).isDownLoaded()) {
            // The id is saved and photo selection opened only when the start-from value is zero or
            // less.
            if (StoreFontDetailActivity.getStartFrom(activity) <= 0) {
                PrefUtils.putString(CameraApplication.getInstance(), "pre_key_store_font_id", "" + StoreFontDetailActivity.getFontId(activity));
                PhotoSelectActivity.startFrom(activity, "from_font_store");
            }
            ActivityStack.getInstance().finishActivityOfClass(StoreFontListActivity.class);

            Intent intent = new Intent();
            intent.putExtra("download_item_id", StoreFontDetailActivity.getFontId(activity));
            // A start-from value of 16 sends ACTION_CAMERA_FONT; any other value, including zero
            // or less, sends ACTION_EDIT_FONT.
            intent.setAction(StoreFontDetailActivity.getStartFrom(activity) == 16 ? "ACTION_CAMERA_FONT" : "ACTION_EDIT_FONT");
            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
            activity.finish();
        } else {
            String mPath = StoreFontDetailActivity.getFontItem(activity).getType() + "/" + StoreFontDetailActivity.getFontItem(activity).getId() + ".zip";
            ZipResource res = new ZipResource(mPath,
                    StoreFontDetailActivity.getFontItem(activity).getZipUrl(),
                    StoreFontDetailActivity.getFontItem(activity).getFileMd5(),
                    StoreFontDetailActivity.getFontItem(activity).getFileLength(),
                    0L,
                    0);
            // Status is looked up by the same type/id.zip relative path that the resource carries.
            int status = StoreFontDetailActivity.getDownloadManager(activity).getProgress(res.getPath());

            // When isDownloaded reports the resolved file as present for res, the bar is set to
            // FINISH and nothing is enqueued.
            if (StoreFontDetailActivity.getDownloadManager(activity).isDownloaded(DirUtils.resolvePath(mPath), res)) {
                activity.mDownLoadBottomProgress.setStatus(DownLoadStatus.FINISH);
            } else {
                Boolean isDownloading = (Boolean) StoreFontDetailActivity.getDownloadStates().get(res.getLabel());
                // Status -1 starts a download. If the state map marks the label as downloading,
                // the mark is removed and both enqueue flags are true; otherwise both are false.
                // Status 2 and every other status only call isCompleted on the path.
                switch (status) {
                    case -1:
                        if (isDownloading != null && isDownloading) {
                            StoreFontDetailActivity.getDownloadStates().remove(res.getLabel());
                            StoreFontDetailActivity.enqueueDownload(activity, res, true, true);
                            break;
                        }
                        StoreFontDetailActivity.enqueueDownload(activity, res, false, false);
                        break;
                    case 2:
                        StoreFontDetailActivity.getDownloadManager(activity).isCompleted(res.getPath());
                        break;
                    default: {
                        StoreFontDetailActivity.getDownloadManager(activity).isCompleted(res.getPath());
                        break;
                    }
                }
            }
        }
    }
}
