package com.talmetec;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.DownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

/**
 * FileDownloader 的下载监听，只关心开始、完成、失败
 */
public abstract class DownloadCallback extends FileDownloadListener {

    protected abstract void onCompleted(DownloadTask download);

    protected abstract void onStarted(DownloadTask download);

    protected abstract void onFailed(DownloadTask download, Throwable error);

    @Override
    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
    }

    @Override
    protected void started(BaseDownloadTask task) {
        onStarted((DownloadTask) task);
    }

    @Override
    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
    }

    @Override
    protected void completed(BaseDownloadTask task) {
        onCompleted((DownloadTask) task);
    }

    @Override
    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        onFailed((DownloadTask) task, new InterruptedException("paused"));
    }

    @Override
    protected void error(BaseDownloadTask task, Throwable e) {
        onFailed((DownloadTask) task, e);
    }

    @Override
    protected void warn(BaseDownloadTask task) {
    }
}
