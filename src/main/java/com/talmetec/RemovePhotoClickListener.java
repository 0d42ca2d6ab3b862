package com.talmetec;

import android.view.View;

import com.drarerix.camera.activity.PhotoSelectActivity;

import java.util.List;

public class RemovePhotoClickListener implements View.OnClickListener {
    final PhotoSelectActivity activity;
    final ImageDeleteLayout imageView;
    final String path;

    public RemovePhotoClickListener(PhotoSelectActivity photoSelectActivity, ImageDeleteLayout imageDeleteLayout, String path) {
        this.activity = photoSelectActivity;
        this.imageView = imageDeleteLayout;
        this.path = path;
    }

    @Override
    public void onClick(View view) {
        this.activity.mLlSelectPhotos.removeView(this.imageView);
        List<String> paths = PhotoSelectActivity.getSelectedPaths(this.activity);
        paths.remove(this.path);
        this.activity.mTvPhotocount.setText(paths.size() + "");
        if (PhotoSelectActivity.getPhotoListener(this.activity) != null) {
            PhotoSelectActivity.getPhotoListener(this.activity).onPathsReady(paths);
        }
        PhotoSelectActivity.refreshStartButton(this.activity);
    }
}
