package com.talmetec;

/**
 * Every few minutes: drops expired kept ads and posts the timer event.
 */
class PeriodicRefreshTask implements Runnable {
    final AdManager manager;

    PeriodicRefreshTask(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                manager.impressionCounter.purgeExpired();
            }
        });
        manager.onEvent(AdConstants.EVENT_TIMER);
    }
}
