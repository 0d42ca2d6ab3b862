package com.talmetec;

import com.drarerix.camera.widgets.CameraBottomBar;

/**
 * Slides the bottom bar in (and fades it in) or out.
 */
public class BottomBarVisibilityTask implements Runnable {
    final CameraBottomBar bar;
    final boolean show;

    public BottomBarVisibilityTask(CameraBottomBar bar, boolean show) {
        this.bar = bar;
        this.show = show;
    }

    @Override
    public void run() {
        bar.animate().translationY(show ? 0 : bar.getHeight()).alpha(show ? 1f : 0f).setDuration(300).start();
    }
}
