/*
 * Maps a two-value seek control onto the collage: primary progress sets the border, secondary
 * progress sets the corner rounding. Both values pass through unchanged.
 */
package com.talmetec;

import com.drarerix.camera.fragment.PuzzFragment;

public class PuzzStyleAdjustListener implements OnSeekProgressListener{
    final PuzzFragment fragment;

    public PuzzStyleAdjustListener(PuzzFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPrimaryProgress(int progress) {
        fragment.puzzLayout.setBorder(progress);
    }

    @Override
    public void onSecondaryProgress(int progress) {
        fragment.puzzLayout.setRoundCorner(progress);
    }
}
