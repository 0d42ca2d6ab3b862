/*
 * Opens the share screen for the saved photo name, with 0 as the third argument, and then sends
 * the finish event to the edit view. The view's context is cast to Activity, so it must be one or
 * the cast throws.
 */
package com.talmetec;

import android.app.Activity;

import com.drarerix.camera.activity.ShareActivity;

class ShareAfterSaveRunnable implements Runnable {
    final SaveImageRunnable owner;
    final String savedPath;

    ShareAfterSaveRunnable(SaveImageRunnable runnable, String path) {
        this.owner = runnable;
        this.savedPath = path;
    }

    @Override
    public void run() {
        ShareActivity.start((Activity) this.owner.editView.getContext(), this.savedPath, 0);
        this.owner.editView.dispatchEditState(CameraEvent.EDITSVAEFINISH);
    }
}
