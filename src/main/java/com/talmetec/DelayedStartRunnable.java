/*
 * Posted 300 ms after the first slide ends. It starts the parent's set and animator together,
 * which in PopupAnimView are the logo scale and the overlay fade, and shows the logo.
 */
package com.talmetec;

import android.view.View;

class DelayedStartRunnable implements Runnable {
    final SetEndListener parent;

    DelayedStartRunnable(SetEndListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.animatorSet.start();
        parent.animator.start();
        parent.owner.logoView.setVisibility(View.VISIBLE);
    }
}
