package com.talmetec;

/**
 * Sends again the deliveries that failed.
 */
class RefreshTask implements Runnable {
    final AdManager manager;

    RefreshTask(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.retryPendingRequests();
    }
}
