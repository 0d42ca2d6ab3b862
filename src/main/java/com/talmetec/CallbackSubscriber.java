package com.talmetec;

import android.view.View;

import com.braridor.OverlayPanel;

/** The panel's ad request: the engine shows a loaded ad in the panel's ad container; with none, the container is hidden. */
public class CallbackSubscriber extends BaseCallback<Ad2> {
    final OverlayPanel owner;

    public CallbackSubscriber(OverlayPanel owner) {
        this.owner = owner;
    }

    @Override
    public void dispatchEvent(Object ad, int code, String message, Object extras) {
        OverlayPanel.getPanelContainer(owner).setVisibility(View.GONE);
    }
}
