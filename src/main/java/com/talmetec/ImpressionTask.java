package com.talmetec;

/**
 * Loads the ad units that an event names.
 */
class ImpressionTask implements Runnable {
    final AdManager manager;
    final String adUnitId;
    final String eventKey;

    ImpressionTask(AdManager manager, String adUnitId, String eventKey) {
        this.manager = manager;
        this.adUnitId = adUnitId;
        this.eventKey = eventKey;
    }

    @Override
    public void run() {
        manager.loadAdUnits(adUnitId, eventKey);
    }
}
