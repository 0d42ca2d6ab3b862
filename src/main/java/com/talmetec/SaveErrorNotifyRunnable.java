/*
 * SaveFileRunnable posts this when saving throws; on run it sends the save-finish event to the
 * edit view.
 */
package com.talmetec;

class SaveErrorNotifyRunnable implements Runnable {
    final SaveFileRunnable owner;

    SaveErrorNotifyRunnable(SaveFileRunnable runnable) {
        this.owner = runnable;
    }

    @Override
    public void run() {
        this.owner.editView.dispatchEditState(CameraEvent.EDITSAVEFINISH);
    }
}
