package com.talmetec;

import com.drarerix.camera.widgets.CompleteProcessView;

/**
 * Draws the tick of a {@link CompleteProcessView} step by step: the short leg down, then the long leg up;
 * reports {@link ProgressState#FINISHED} when the tick is complete.
 */
public class CheckmarkAnimationRunnable implements Runnable {
    final CompleteProcessView view;

    public CheckmarkAnimationRunnable(CompleteProcessView view) {
        this.view = view;
    }

    @Override
    public void run() {
        int width = view.getWidth();
        int step = Math.max(1, width / 50);
        int tick = CompleteProcessView.getTickDx(view);
        int cross = CompleteProcessView.getCrossDx(view);
        if (tick < width / 8) {
            CompleteProcessView.setTickDx(view, tick + step);
            CompleteProcessView.setTickDy(view, CompleteProcessView.getTickDy(view) + step);
            CompleteProcessView.setCrossDx(view, CompleteProcessView.getTickDx(view));
            CompleteProcessView.setCrossDy(view, CompleteProcessView.getTickDy(view));
        } else if (cross < width * 2 / 5) {
            CompleteProcessView.setCrossDx(view, cross + step);
            CompleteProcessView.setCrossDy(view, CompleteProcessView.getCrossDy(view) - step);
        } else {
            if (view.processListener != null) {
                view.processListener.onProgress(CompleteProcessView.getProgress(view), ProgressState.FINISHED);
            }
            return;
        }
        view.postInvalidate();
        view.handler.postDelayed(this, 10);
    }
}
