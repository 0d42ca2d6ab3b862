/*
 * Reports a finished item, with its success flag and message, through dispatchFinish to per-item
 * and per-type listeners, then drops its entries from the manager's maps.
 */
package com.talmetec;

class ItemFailTask implements Runnable {

    final DownloadItem item;

    final boolean success;

    final String message;

    final DownloadTaskListener manager;

    ItemFailTask(DownloadTaskListener manager, DownloadItem item, boolean success, String message) {
        this.manager = manager;
        this.item = item;
        this.success = success;
        this.message = message;
    }

    @Override
    public void run() {
        DownloadManager.dispatchFinish(manager.manager.listenersByTask.get(item), item, success, message);
        DownloadManager.dispatchFinish(manager.manager.listenersById.get(item.type), item, success, message);
        // Both removals happen under the manager's lock and only after dispatch, so the item's
        // listeners are still found while they are being notified.
        synchronized (manager.manager) {
            manager.manager.tasksByUrl.remove(item.key);
            manager.manager.listenersByTask.remove(item);
        }
    }
}
