/*
 * UI-thread step after PosterSaveTask has saved the poster: it hides the loading view and starts
 * ShareActivity with the output path read back from the activity.
 */
package com.talmetec;

import com.drarerix.camera.activity.ShareActivity;
import com.drarerix.camera.activity.SimplePosterActivity;

class PosterShareRunnable implements Runnable {
    final PosterSaveTask task;

    PosterShareRunnable(PosterSaveTask posterSaveTask) {
        this.task = posterSaveTask;
    }

    @Override
    public void run() {
        this.task.activity.mClvSimpleposter.hideLoading();
        ShareActivity.start(this.task.activity, SimplePosterActivity.getOutputPath(this.task.activity), 1);
    }
}
