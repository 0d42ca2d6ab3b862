/*
 * Takes a finished poster bitmap and stores it on SimplePosterActivity, names the output after the
 * current millisecond time, and writes a watermarked image tagged with the activity's posterCount.
 * A successful save posts PosterSaveDoneRunnable to the UI thread to hide loading. An IOException
 * is only printed, and ShareActivity is started with the output path either way.
 */
package com.talmetec;

import android.graphics.Bitmap;

import com.drarerix.camera.activity.ShareActivity;
import com.drarerix.camera.activity.SimplePosterActivity;

import java.io.IOException;

public class PosterBitmapCallback implements BitmapCallback {
    final SimplePosterActivity activity;

    public PosterBitmapCallback(SimplePosterActivity simplePosterActivity) {
        this.activity = simplePosterActivity;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        SimplePosterActivity.setPosterBitmap(this.activity, bitmap);
        SimplePosterActivity.setOutputPath(this.activity, "" + System.currentTimeMillis());
        try {
            ImageExporter.saveWatermarkedImage(this.activity, SimplePosterActivity.getOutputPath(this.activity), SimplePosterActivity.getPosterBitmap(this.activity), this.activity.posterCount);
            this.activity.runOnUiThread(new PosterSaveDoneRunnable(this));
        } catch (IOException e) {
            e.printStackTrace();
        }
        ShareActivity.start(this.activity, SimplePosterActivity.getOutputPath(this.activity), 1);
    }
}
