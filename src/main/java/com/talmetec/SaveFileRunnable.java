/*
 * Saves StickerFragment's current bitmap to a file, has the media provider scan it, and hands the
 * file to the edit view. If no file results, or anything throws, it posts a runnable to the adjust
 * view that sends the save-finish event.
 */
package com.talmetec;

import com.drarerix.camera.fragment.photoedit.StickerFragment;
import com.drarerix.camera.widgets.EditPictureView;

import java.io.File;

import w.umo.app.CameraApplication;

public class SaveFileRunnable implements Runnable {
    final EditPictureView editView;

    public SaveFileRunnable(EditPictureView view) {
        this.editView = view;
    }

    @Override
    public void run() {
        try {
            File savedFile = ImageScanner.saveBitmap(StickerFragment.currentBitmap);
            // A null result and a file that does not exist are both treated as a failed save.
            if (savedFile != null && savedFile.exists()) {
                MediaProvider.scanFile(CameraApplication.getInstance(), savedFile);
                EditPictureView.handleSavedFileOf(this.editView, savedFile);
            } else {
                // Posting to the adjust view runs the finish event on the UI thread instead of on
                // the thread running this save.
                this.editView.adjustView.post(new SaveNotifyRunnable(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.editView.adjustView.post(new SaveErrorNotifyRunnable(this));
        }
    }
}
