/*
 * Runnable that asks the owning task's client to apply the FIRST_CONFIG action with the flag
 * false.
 */
package com.talmetec;

class ApplyFirstConfigRunnable implements Runnable {
    final ConfigClientTask owner;

    ApplyFirstConfigRunnable(ConfigClientTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.client.applyConfig(ActionNames.FIRST_CONFIG, false);
    }

}
