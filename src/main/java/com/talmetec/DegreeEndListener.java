package com.talmetec;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.braridor.OverlayPanel;

/** At the end of a turn the wheel and the header settle on the page. */
public class DegreeEndListener extends AnimatorListenerAdapter {
    final OverlayPanel owner;
    final int page;

    public DegreeEndListener(OverlayPanel owner, int page) {
        this.owner = owner;
        this.page = page;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        OverlayPanel.setPageOf(owner, page);
    }
}
