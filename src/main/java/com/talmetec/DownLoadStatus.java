package com.talmetec;

/**
 * 下载按钮（DownLoadBottomProgressView）的状态
 */
public enum DownLoadStatus {
    NOT_START,
    STARTING,
    PAUSE,
    FINISH
}
