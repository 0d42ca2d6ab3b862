/*
 * Holds the progress value captured when this task was created and passes that same value through
 * dispatchProgress, first to the item's own listeners and then to its type's listeners.
 */
package com.talmetec;

class ItemProgressTask implements Runnable {

    final DownloadItem item;

    final long progress;

    final DownloadTaskListener manager;

    ItemProgressTask(DownloadTaskListener manager, DownloadItem item, long progress) {
        this.manager = manager;
        this.item = item;
        this.progress = progress;
    }

    @Override
    public void run() {
        DownloadManager.dispatchProgress(manager.manager.listenersByTask.get(item), item, progress);
        DownloadManager.dispatchProgress(manager.manager.listenersById.get(item.type), item, progress);
    }
}
