/*
 * Records the owning view's torch on/off state, read when this runs rather than when it was
 * posted, as a new timestamped TorchState in the view's store.
 */
package com.talmetec;

class NotifyStateChangedRunnable implements Runnable {
    final TorchSurfaceView owner;

    NotifyStateChangedRunnable(TorchSurfaceView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.stateStore.setValue(new TorchState(
            owner,
            owner.isTorchOn(),
            System.currentTimeMillis()
        ));
    }

}
