/*
 * Reacts to progress callbacks: FINISHED shows the divider and runs animateFloat on it from 270 to
 * 360, while INPROCESS at 100 or more stops the second circle's animation, leaves that circle
 * shown and spins the icon. Other states do nothing.
 */
package com.talmetec;

import android.view.View;

import com.drarerix.camera.resultpage.PhotoCard;

public class ProgressReceiver implements ProgressListener {
    final PhotoCard card;

    public ProgressReceiver(PhotoCard card) {
        this.card = card;
    }

    @Override
    public void onProgress(int progress, ProgressState state) {
        if (state == ProgressState.FINISHED) {
            card.dividerView.setVisibility(View.VISIBLE);
            card.animateFloat(card.dividerView, 270, 360);
        } else if (state == ProgressState.INPROCESS) {
            if (progress >= 100) {
                card.secendCircle.clearAnimation();
                card.secendCircle.setVisibility(View.VISIBLE);
                card.spinIcon();
            }
        }
    }
}
