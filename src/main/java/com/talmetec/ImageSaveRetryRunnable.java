/*
 * Runs on the UI thread after a failed save and shows the camera fragment's loading dialog.
 */
package com.talmetec;

class ImageSaveRetryRunnable implements Runnable {
    final ImageSaveCallback owner;

    ImageSaveRetryRunnable(ImageSaveCallback imageSaveCallback) {
        owner = imageSaveCallback;
    }

    @Override
    public void run() {
        owner.fragment.showLoadingDialog();
    }

}
