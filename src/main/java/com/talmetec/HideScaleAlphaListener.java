package com.talmetec;

import com.braridor.OverlayPanel;

/** The same scale and fade as {@link ScaleAlphaListener}, for hiding. */
public class HideScaleAlphaListener extends ScaleAlphaListener {
    public HideScaleAlphaListener(OverlayPanel owner) {
        super(owner);
    }
}
