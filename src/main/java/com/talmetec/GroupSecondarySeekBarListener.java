/*
 * Forwards each progress change of the seek bar it is attached to, to the PuzzEditSeekBarGroup's
 * listener as onSecondaryProgress.
 */
package com.talmetec;

import android.widget.SeekBar;

import com.drarerix.camera.widgets.PuzzEditSeekBarGroup;

public class GroupSecondarySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final PuzzEditSeekBarGroup group;

    public GroupSecondarySeekBarListener(PuzzEditSeekBarGroup group) {
        this.group = group;
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is ignored, so programmatic progress changes are forwarded as well. Nothing
        // happens while the group has no listener set.
        if (PuzzEditSeekBarGroup.getSeekBarListener(group) != null) {
            PuzzEditSeekBarGroup.getSeekBarListener(group).onSecondaryProgress(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
