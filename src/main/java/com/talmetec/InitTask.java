package com.talmetec;

/**
 * First background work: reads the test device files.
 */
class InitTask implements Runnable {
    final AdManager manager;

    InitTask(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.loadTestDeviceConfig();
    }
}
