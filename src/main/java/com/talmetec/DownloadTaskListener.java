/*
 * Links download tasks to the callers' listeners. Each callback except onVerify is wrapped in a
 * runnable and posted to the manager's main handler, so it reaches listeners on the UI thread
 * whichever thread the task reports from. onVerify runs right away on the calling thread and
 * returns its answer.
 */
package com.talmetec;

class DownloadTaskListener extends DownloadListener {
    final DownloadManager manager;

    DownloadTaskListener(DownloadManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(DownloadItem task) {
        manager.mainHandler.post(new ItemRemoveTask(this, task));
    }

    @Override
    public boolean onVerify(DownloadItem task) {
        // Only listeners registered under the task's type can veto here; per-task listeners are
        // not consulted.
        return DownloadManager.dispatchCanStart(manager.listenersById.get(task.type), task);
    }

    @Override
    public void onAdd(DownloadItem task) {
        manager.mainHandler.post(new CompleteDispatcher(this, task));
    }


    @Override
    public void onProgress(DownloadItem task, long currentBytes) {
        manager.mainHandler.post(new ItemProgressTask(this, task, currentBytes));
    }

    @Override
    public void onFailure(DownloadItem task, boolean retry, String errorMessage) {
        manager.mainHandler.post(new ItemFailTask(this, task, retry, errorMessage));
    }

    @Override
    public void onStart(DownloadItem task) {
        manager.mainHandler.post(new ErrorDispatcher(this, task));
    }

    @Override
    public void onConnected(DownloadItem task) {
        manager.mainHandler.post(new ItemCompleteTask(this, task));
    }

}
