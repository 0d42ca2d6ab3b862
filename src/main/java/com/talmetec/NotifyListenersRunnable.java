/*
 * Runnable that calls onUpdate on each listener in the owning ConfigClient's updateListeners, in
 * iteration order, skipping null entries.
 */
package com.talmetec;

class NotifyListenersRunnable implements Runnable {
    final ConfigClient owner;

    NotifyListenersRunnable(ConfigClient owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        for (UpdateListener listener : owner.updateListeners) {
            if (listener != null) {
                listener.onUpdate();
            }
        }
    }

}
