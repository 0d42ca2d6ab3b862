package com.talmetec;

/**
 * An app or system event (screen on, app start, ...): loads what is configured for it.
 */
class PostEventTask implements Runnable {
    final AdManager manager;
    final String eventName;

    PostEventTask(AdManager manager, String eventName) {
        this.manager = manager;
        this.eventName = eventName;
    }

    @Override
    public void run() {
        manager.trackEvent(null, eventName);
    }
}
