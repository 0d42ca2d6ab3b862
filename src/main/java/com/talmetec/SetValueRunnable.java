/*
 * Runnable that writes a captured value into the owning ConfigClient and then calls its
 * onValueChanged, so the change handler sees the new value.
 */
package com.talmetec;

class SetValueRunnable implements Runnable {
    final ConfigClient owner;
    final Object value;

    SetValueRunnable(ConfigClient owner, Object value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
        owner.value = this.value;
        owner.onValueChanged();
    }

}
