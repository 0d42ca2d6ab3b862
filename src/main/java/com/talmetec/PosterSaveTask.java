/*
 * Background job for SimplePosterActivity that captures the poster view into a bitmap. It saves
 * the bitmap as a watermarked image named by the current millisecond timestamp, then posts
 * PosterShareRunnable to the UI thread.
 */
package com.talmetec;

import com.drarerix.camera.activity.SimplePosterActivity;

import java.io.IOException;

public class PosterSaveTask implements Runnable {
    final SimplePosterActivity activity;

    public PosterSaveTask(SimplePosterActivity simplePosterActivity) {
        this.activity = simplePosterActivity;
    }

    @Override
    public void run() {
        SimplePosterActivity.setPosterBitmap(this.activity, SimplePosterActivity.captureView(this.activity, SimplePosterActivity.getCapturedView(this.activity)));
        try {
            SimplePosterActivity.setOutputPath(this.activity, "" + System.currentTimeMillis());
            ImageExporter.saveWatermarkedImage(this.activity, SimplePosterActivity.getOutputPath(this.activity), SimplePosterActivity.getPosterBitmap(this.activity), this.activity.posterCount);
            // This line is reached only when the save succeeded; on an IOException the trace is
            // printed and no share screen opens.
            this.activity.runOnUiThread(new PosterShareRunnable(this));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
