package com.talmetec;

class DelayedStopTask implements Runnable {

    final ViewAttachListener owner;

    DelayedStopTask(ViewAttachListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.setState(3);
    }
}
