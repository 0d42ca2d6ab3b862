/*
 * Main-thread runnable that passes one task to dispatchFailure, first for its per-task listeners
 * and then for the listeners registered under its type.
 */
package com.talmetec;

class ErrorDispatcher implements Runnable {
    final DownloadTaskListener adapter;
    final DownloadItem task;

    ErrorDispatcher(DownloadTaskListener adapter, DownloadItem task) {
        this.adapter = adapter;
        this.task = task;
    }

    @Override
    public void run() {
        DownloadManager.dispatchFailure(adapter.manager.listenersByTask.get(task), task);
        DownloadManager.dispatchFailure(adapter.manager.listenersById.get(task.type), task);
    }
}
