package com.talmetec;

/**
 * A loaded ad kept for a placement, with the listeners of its load.
 */
class AdHolder {
    final Ad2 ad;
    final AdCallbackWrapper wrapper;
    final long time;

    AdHolder(Ad2 ad, AdCallbackWrapper wrapper) {
        this.ad = ad;
        this.wrapper = wrapper;
        this.time = System.currentTimeMillis();
    }
}
