package com.talmetec;

import android.widget.SeekBar;

import com.drarerix.camera.widgets.AdjustView;

public class BrightnessSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final AdjustView adjustView;

    public BrightnessSeekBarListener(AdjustView view) {
        this.adjustView = view;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        AdjustView.applyBrightnessTo(adjustView, progress);
        adjustView.mTvBrightness.setText(String.valueOf(progress - 127));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
