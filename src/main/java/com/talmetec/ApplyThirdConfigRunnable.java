/*
 * Runnable that asks the owning task's client to apply the THIRD_CONFIG action with the flag
 * false.
 */
package com.talmetec;

class ApplyThirdConfigRunnable implements Runnable {
    final ConfigClientTask owner;

    ApplyThirdConfigRunnable(ConfigClientTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.client.applyConfig(ActionNames.THIRD_CONFIG, false);
    }

}
