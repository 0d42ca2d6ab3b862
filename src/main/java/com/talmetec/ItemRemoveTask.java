/*
 * Reports a removed item through dispatchPause to its per-item and per-type listeners. Then, under
 * the manager's lock, it deletes the item's key from tasksByUrl and its entry from
 * listenersByTask.
 */
package com.talmetec;

class ItemRemoveTask implements Runnable {

    final DownloadItem item;

    final DownloadTaskListener manager;

    ItemRemoveTask(DownloadTaskListener manager, DownloadItem item) {
        this.manager = manager;
        this.item = item;
    }

    @Override
    public void run() {
        DownloadManager.dispatchPause(manager.manager.listenersByTask.get(item), item);
        DownloadManager.dispatchPause(manager.manager.listenersById.get(item.type), item);
        synchronized (manager.manager) {
            manager.manager.tasksByUrl.remove(item.key);
            manager.manager.listenersByTask.remove(item);
        }
    }
}
