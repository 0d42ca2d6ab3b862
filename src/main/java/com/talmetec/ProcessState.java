package com.talmetec;

import android.content.Context;

import com.liulishuo.filedownloader.util.FileDownloadHelper;

/**
 * FileDownloader 是否已初始化：get() 返回它持有的 Context（未初始化为 null）
 */
public class ProcessState {

    public static Context get() {
        return FileDownloadHelper.getAppContext();
    }
}
