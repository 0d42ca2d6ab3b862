/*
 * Display contract for DownloadPresenter, covering the loading state, an error message and the
 * fetched text.
 */
package com.talmetec;

public interface DownloadView {
    void showLoading();
    void hideLoading();
    void showError(String message);
    void showDownloaded(String data);
}
