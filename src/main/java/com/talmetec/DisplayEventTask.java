package com.talmetec;

/**
 * Loads the auto-load placements that an event names.
 */
class DisplayEventTask implements Runnable {
    final AdManager manager;
    final String placementId;
    final String eventKey;

    DisplayEventTask(AdManager manager, String placementId, String eventKey) {
        this.manager = manager;
        this.placementId = placementId;
        this.eventKey = eventKey;
    }

    @Override
    public void run() {
        manager.loadPlacements(placementId, eventKey);
    }
}
