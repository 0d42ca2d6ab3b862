/*
 * Main-thread runnable that passes one task to dispatchSuccess twice, first for the listeners
 * registered on that task and then for the listeners registered under its type.
 */
package com.talmetec;

class CompleteDispatcher implements Runnable {
    final DownloadTaskListener adapter;
    final DownloadItem task;

    CompleteDispatcher(DownloadTaskListener adapter, DownloadItem task) {

        this.adapter = adapter;
        this.task = task;
    }

    @Override
    public void run() {
        DownloadManager.dispatchSuccess(adapter.manager.listenersByTask.get(task), task);
        DownloadManager.dispatchSuccess(adapter.manager.listenersById.get(task.type), task);
    }
}
