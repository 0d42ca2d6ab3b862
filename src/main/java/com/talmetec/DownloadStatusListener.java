/*
 * Callback that DownloadProgressClickListener calls with the download status after each click.
 */
package com.talmetec;

import com.drarerix.camera.beans.store.DownLoadStatus;

public interface DownloadStatusListener {
    void onStatusChanged(DownLoadStatus status);
}
