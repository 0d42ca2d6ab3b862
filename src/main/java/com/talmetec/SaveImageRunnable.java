/*
 * Saves StickerFragment's current bitmap with a watermark, named from the current time in
 * milliseconds, then posts a ShareAfterSaveRunnable with that name to the edit view. If an
 * IOException is thrown, it is printed and nothing is posted.
 */
package com.talmetec;

import com.drarerix.camera.fragment.photoedit.StickerFragment;
import com.drarerix.camera.widgets.EditPictureView;

import java.io.IOException;

public class SaveImageRunnable implements Runnable {
    final EditPictureView editView;

    public SaveImageRunnable(EditPictureView view) {
        this.editView = view;
    }

    @Override
    public void run() {
        try {
            // Example: a clock reading of 12345 ms gives the name "12345", so two saves in the
            // same millisecond get the same name.
            String photoName = System.currentTimeMillis() + "";
            ImageExporter.saveWatermarkedImage(
                EditPictureView.contextOf(this.editView),
                photoName,
                StickerFragment.currentBitmap,
                this.editView.sessionId
            );
            this.editView.post(new ShareAfterSaveRunnable(this, photoName));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
