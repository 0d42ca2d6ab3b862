package com.talmetec;

import android.view.View;

import com.drarerix.camera.activity.PhotoSelectActivity;

public class BackClickListener implements View.OnClickListener {
    final PhotoSelectActivity activity;

    public BackClickListener(PhotoSelectActivity photoSelectActivity) {
        this.activity = photoSelectActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
