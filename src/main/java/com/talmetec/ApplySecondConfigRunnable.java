/*
 * Runnable that asks the owning task's client to apply the SECOND_CONFIG action with the flag
 * false.
 */
package com.talmetec;

class ApplySecondConfigRunnable implements Runnable {
    final ConfigClientTask owner;

    ApplySecondConfigRunnable(ConfigClientTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.client.applyConfig(ActionNames.SECOND_CONFIG, false);
    }

}
