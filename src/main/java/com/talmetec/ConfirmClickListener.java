package com.talmetec;

import android.view.View;

import com.drarerix.camera.activity.PhotoSelectActivity;
import com.drarerix.camera.activity.SimplePosterActivity;

import java.util.ArrayList;

/**
 * "Start" of the collage picker: opens the poster editor with the selected photos and the poster id.
 */
public class ConfirmClickListener implements View.OnClickListener {
    final PhotoSelectActivity activity;

    public ConfirmClickListener(PhotoSelectActivity photoSelectActivity) {
        this.activity = photoSelectActivity;
    }

    @Override
    public void onClick(View view) {
        ArrayList<String> paths = PhotoSelectActivity.getSelectedPaths(this.activity);
        if (paths.size() > 0) {
            SimplePosterActivity.startWithPhotosAndPosterId(this.activity, paths, PhotoSelectActivity.getAlbumId(this.activity));
            this.activity.finish();
        }
    }
}
