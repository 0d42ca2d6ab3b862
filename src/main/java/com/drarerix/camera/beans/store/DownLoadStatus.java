package com.drarerix.camera.beans.store;

/**
 * Download lifecycle states for store resources.
 */
public enum  DownLoadStatus {

    NO_START,   //未开始下载
    STARTING,   //开始下载
    PAUSE,      //暂停下载
    FINISH,     //下载完成
    FAILED;     //下载失败
}
