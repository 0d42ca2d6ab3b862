/*
 * UI-thread step posted by PosterBitmapCallback after a successful save; it hides the
 * simple-poster loading indicator.
 */
package com.talmetec;

class PosterSaveDoneRunnable implements Runnable {
    final PosterBitmapCallback callback;

    PosterSaveDoneRunnable(PosterBitmapCallback posterBitmapCallback) {
        this.callback = posterBitmapCallback;
    }

    @Override
    public void run() {
        this.callback.activity.mClvSimpleposter.hideLoading();
    }
}
