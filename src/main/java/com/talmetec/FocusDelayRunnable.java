/*
 * Delayed task queued by FocusCallback; it calls showDefaultFocus on that callback's camera
 * fragment.
 */
package com.talmetec;

class FocusDelayRunnable implements Runnable {
    final FocusCallback host;

    FocusDelayRunnable(FocusCallback focusCallback) {
        host = focusCallback;
    }

    @Override
    public void run() {
        host.fragment.showDefaultFocus();
    }

}
