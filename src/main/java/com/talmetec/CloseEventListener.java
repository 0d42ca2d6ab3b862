package com.talmetec;

import android.view.View;

/**
 * Told when an ad view's close button is pressed and when its state changes
 * (0 hidden, 1 shown, 2 expanded, 3 stopped).
 */
public interface CloseEventListener {
    void onClose(View view);

    void onStateChanged(int state);
}
