package com.talmetec;

/**
 * Config refresh timer: fetches the ad config again.
 */
class SessionTimeoutTask implements Runnable {
    final AdManager manager;

    SessionTimeoutTask(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        AdManager.fetchConfigAsync(manager.appContext, false, false);
    }
}
