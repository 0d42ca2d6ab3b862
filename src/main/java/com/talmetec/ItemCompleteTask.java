/*
 * Passes the item to dispatchStart twice: first with the listeners registered for this exact item,
 * then with those registered for its type.
 */
package com.talmetec;

class ItemCompleteTask implements Runnable {

    final DownloadItem item;

    final DownloadTaskListener manager;

    ItemCompleteTask(DownloadTaskListener manager, DownloadItem item) {
        this.manager = manager;
        this.item = item;
    }

    @Override
    public void run() {
        DownloadManager.dispatchStart(manager.manager.listenersByTask.get(item), item);
        DownloadManager.dispatchStart(manager.manager.listenersById.get(item.type), item);
    }
}
