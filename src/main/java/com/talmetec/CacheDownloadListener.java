package com.talmetec;

import com.liulishuo.filedownloader.DownloadTask;

class CacheDownloadListener extends DownloadCallback {
    
    final NativeAdAdapter owner;
    
    CacheDownloadListener(NativeAdAdapter owner) {
        this.owner = owner;
    }
    
    @Override
    protected void onCompleted(DownloadTask download) {

    }

    @Override
    protected void onStarted(DownloadTask download) {

    }

    @Override
    protected void onFailed(DownloadTask download, Throwable error) {

    }

}
