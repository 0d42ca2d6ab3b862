/*
 * SaveFileRunnable posts this when no saved file exists; on run it sends the save-finish event to
 * the edit view.
 */
package com.talmetec;

class SaveNotifyRunnable implements Runnable {
    final SaveFileRunnable owner;

    SaveNotifyRunnable(SaveFileRunnable runnable) {
        this.owner = runnable;
    }

    @Override
    public void run() {
        this.owner.editView.dispatchEditState(CameraEvent.EDITSAVEFINISH);
    }
}
