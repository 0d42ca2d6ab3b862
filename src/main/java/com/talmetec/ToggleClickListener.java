package com.talmetec;

import android.view.View;

import com.braridor.OverlayPanel;

public class ToggleClickListener implements View.OnClickListener {
    final OverlayPanel owner;

    public ToggleClickListener(OverlayPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.toggle();
    }
}
