/*
 * Posted by showHint; rebuilds and restarts PopupAnimView's animation chain through
 * buildAnimations.
 */
package com.talmetec;

class RestartRunnable implements Runnable {
    final PopupAnimView popup;

    RestartRunnable(PopupAnimView popup) {
        this.popup = popup;
    }

    @Override
    public void run() {
        popup.buildAnimations();
    }
}
