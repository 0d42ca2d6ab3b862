/*
 * Runnable that asks the owning task's client to apply the FOURTH_CONFIG action with the flag
 * false.
 */
package com.talmetec;

class ApplyFourthConfigRunnable implements Runnable {
    final ConfigClientTask owner;

    ApplyFourthConfigRunnable(ConfigClientTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.client.applyConfig(ActionNames.FOURTH_CONFIG, false);
    }

}
