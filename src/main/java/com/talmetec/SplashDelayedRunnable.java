/*
 * Runs half a second after SplashPermissionCallback shows its denied tip, then calls
 * DisplayUtils.showSettings with the splash activity.
 */
package com.talmetec;

class SplashDelayedRunnable implements Runnable {
    final SplashPermissionCallback callback;

    SplashDelayedRunnable(SplashPermissionCallback splashPermissionCallback) {
        this.callback = splashPermissionCallback;
    }

    @Override
    public void run() {
        DisplayUtils.showSettings(this.callback.activity);
    }
}
