package com.talmetec;

import com.drarerix.camera.activity.PhotoSelectActivity;

public class PhotoSelectListener implements StringCallback {
    final PhotoSelectActivity activity;

    public PhotoSelectListener(PhotoSelectActivity photoSelectActivity) {
        this.activity = photoSelectActivity;
    }

    @Override
    public void onValue(String path) {
        PhotoSelectActivity.addPhotoTo(this.activity, path);
    }
}
