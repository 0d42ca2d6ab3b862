package com.talmetec;

/**
 * A response listener for a download. Used for handling success or error responses.
 *
 */
public abstract class DownloadListener {

    /**
     * verify file verify
     */
    public boolean onVerify(DownloadItem item) {
        // The default accepts. Returning false turns a finished, md5-matched download into
        // onFailure and skips unzipping and onSuccess.
        return true;
    }

    /**
     * Called when the task starts running.
     */
    public void onStart(DownloadItem item) {
    }

    /**
     * Called when download success.
     */
    public void onSuccess(DownloadItem item) {
    }

    /**
     * Called when download fail.
     *
     * @param interrupted interrupted
     */
    public void onFailure(DownloadItem item, boolean interrupted, String errorMessage) {
    }

    /**
     * add a task to download list
     */
    public void onAdd(DownloadItem item) {
    }

    /**
     * Called when the connection is established.
     */
    public void onConnected(DownloadItem item) {
    }

    /**
     * Called when current transfer progress changed.
     */
    public void onProgress(DownloadItem item, long progress) {
    }
}
