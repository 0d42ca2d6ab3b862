/*
 * Posted task that calls fullScroll on PhotoSelectActivity's mHsw with direction 66, scrolling it
 * to that end when it runs.
 */
package com.talmetec;

import com.drarerix.camera.activity.PhotoSelectActivity;

public class ScrollDownRunnable implements Runnable{
    final PhotoSelectActivity activity;

    public ScrollDownRunnable(PhotoSelectActivity photoSelectActivity) {
        this.activity = photoSelectActivity;
    }

    @Override
    public void run() {
        this.activity.mHsw.fullScroll(66);
    }
}
