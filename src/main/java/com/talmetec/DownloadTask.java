/*
 * Downloads one DownloadItem over HTTP GET into its localPath and reports start, connection,
 * progress and the final result to a DownloadListener. run picks a fresh download or a ranged
 * resume from the resumable flag. Both paths claim the task through begin, skip the network when
 * the existing file already matches md5, and copy the body in 3 KB chunks while checking the
 * interrupt flag. Once begin has succeeded, both paths end in finish. The synchronized state,
 * thread and progress fields are shared with cancel, which is called from another thread.
 */
package com.talmetec;

import android.content.Context;

import com.aisa.beauty.selfie.camera.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;

class DownloadTask extends DownloadItem implements Runnable {

    /**
     * The state moves to RUNNING in begin, to CONNECTED in markConnected and to FINISHED in
     * finish; getState reads it under the same lock.
     */
    final static int STATE_PENDING = 0;
    final static int STATE_RUNNING = 1;
    final static int STATE_CONNECTED = 2;
    final static int STATE_FINISHED = 3;
    final DownloadListener listener;
    public int state = STATE_PENDING;
    public long progress = 0;
    public boolean success = false;
    public String errorMessage = "";
    /**
     * The worker thread that claimed the task. While it is non-null the task counts as started,
     * and cancel interrupts it. finish clears it.
     */
    Thread thread;

    public DownloadTask(String key, int type, String localPath, String url, String md5, long length,
                        boolean resumable, Boolean ignoreMd5, DownloadListener listener) {
        super(key, type, localPath, url, md5, length, resumable, ignoreMd5);
        this.listener = listener;
        // onAdd is called from the constructor, before any thread runs the task, while the state
        // is still PENDING.
        listener.onAdd(this);
    }

    /**
     * Disconnect errors are printed and swallowed, so they cannot replace the result that finish
     * has already reported.
     */
    static void disconnectQuietly(HttpURLConnection conn) {
        try {
            if (conn != null) {
                conn.disconnect();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    synchronized int getState() {
        return this.state;
    }

    synchronized void markConnected() {
        state = STATE_CONNECTED;
        listener.onConnected(this);
    }

    /**
     * Returns false when no thread holds the task, either because it has not started or because it
     * has finished. Otherwise it only sets the interrupt flag, which the copy loop, the sleep or a
     * blocking read will notice.
     */
    synchronized boolean cancel() {
        if (thread == null) {
            return false;
        }
        thread.interrupt();
        return true;
    }

    public void downloadFresh() {

        // The lowered priority is not restored, so it stays on a reused pool thread for later
        // work.
        Thread.currentThread().setPriority(Thread.MIN_PRIORITY);

        Context context = DownloadManager.appContext;
        long startTime;

        if (!begin()) { // Task already started.
            return;
        }
        boolean interrupted = false;
        String errorMessage = ""; // error message
        // result reported to the listener once the attempt ends
        boolean success = false;

        startTime = System.currentTimeMillis();
        HttpURLConnection conn = null;
        try {
            File targetFile = new File(localPath);
            // getParentFile() is null for a path with no parent; the resulting exception is caught
            // below and reported with the generic message.
            targetFile.getParentFile().mkdirs();
            // Check download md5 verify
            if (targetFile.exists()) {
                // A file that already matches md5 counts as done with no network access; the
                // return still goes through finally, so finish reports success.
                if (StringUtil.isSame(md5, FileMd5.md5Hex(targetFile))) {
                    success = true;
                    return;
                }
            }
            // Check saving file.
            targetFile.createNewFile();
            // The file was already created above, so an offline attempt still leaves it in place.
            if (!HttpUtils.isNetworkAvailable(context)) {
                errorMessage = context.getString(R.string.ev);
                return;
            }
            setRunning(true);
            URL loadUrl = new URL(DefaultUrls.resolve(url));
            conn = (HttpURLConnection) loadUrl.openConnection();
            // Connect and read time out after 60 s. A read timeout throws SocketTimeoutException,
            // which the catch reports as a failure, not as an interruption.
            conn.setConnectTimeout(60 * 1000);
            conn.setReadTimeout(60 * 1000);
            conn.setDoInput(true);
            conn.setUseCaches(false);
            conn.setRequestMethod("GET");
            conn.setRequestProperty("User-Agent", "Java/Android");
            conn.setRequestProperty("Connection", "close");
            conn.setRequestProperty("Http-version", "HTTP/1.1");
            conn.setRequestProperty("Cache-Control", "no-transform");
            conn.connect();
            int responseCode = conn.getResponseCode();
            // Only 200 is accepted here; any other status fails with the generic message before
            // anything is written.
            if (responseCode != HttpURLConnection.HTTP_OK) {
                errorMessage = context.getString(R.string.ev);
                return;
            }
            markConnected();
            BufferedInputStream bufferedInputStream = new BufferedInputStream(conn.getInputStream());
            // The file is opened without append, so a fresh download always rewrites it from byte
            // 0.
            FileOutputStream fos = new FileOutputStream(targetFile);
            int bytesRead = 0;
            long totalRead = 0;
            byte[] buffer = new byte[1024 * 3];
            try {
                while ((bytesRead = bufferedInputStream.read(buffer)) > 0) {
                    // Thread.interrupted clears the flag, so the result is kept in interrupted for
                    // finish; the partial file is left on disk.
                    interrupted = Thread.interrupted();
                    if (interrupted) {
                        break;
                    }
                    // The 8 ms pause per chunk caps the speed near 3072 bytes per 8 ms, about
                    // 384,000 bytes per second. The sleep also throws InterruptedException if
                    // cancel arrives during the pause.
                    Thread.sleep(8);
                    try {
                        fos.write(buffer, 0, bytesRead);
                    } catch (Exception e) {
                        // The write-failure message is set before rethrowing, so the catch below
                        // keeps it instead of the generic one.
                        errorMessage = context.getString(R.string.ew);
                        throw e;
                    }
                    totalRead += bytesRead;
                    // Progress is the running byte total. updateProgress calls the listener on
                    // this worker thread while holding the task lock.
                    updateProgress(totalRead);
                }
            } finally {
                IoUtils.closeQuietly(fos);
                IoUtils.closeQuietly(bufferedInputStream);
            }
            // Check download md5 verify after file download complete.
            if (targetFile.exists()) {
                // The downloaded file counts as a success only if its MD5 matches md5; otherwise
                // the attempt fails.
                if (StringUtil.isSame(md5, FileMd5.md5Hex(targetFile))) {
                    success = true;
                    return;
                }
            }
            // A cancelled download keeps an empty message instead of the mismatch message.
            if (!interrupted) {
                errorMessage = context.getString(R.string.eu);
            }
        } catch (Exception e) {
            // The attempt counts as interrupted if the loop saw the flag, the flag is still set,
            // or the exception is an interruption. SocketTimeoutException extends
            // InterruptedIOException, so it is excluded to keep timeouts reported as ordinary
            // failures.
            if (interrupted || Thread.interrupted() || e instanceof InterruptedException || (e instanceof InterruptedIOException
                    && !(e instanceof SocketTimeoutException))) {
                interrupted = true;
            }
            if (StringUtil.isEmpty(errorMessage)) {
                errorMessage = context.getString(R.string.ev);
            }
        } finally {
            // finish runs before the connection is closed, so listeners hear the result first.
            // Because finish clears thread, cancel returns false from then on.
            finish(success, interrupted, errorMessage);
            disconnectQuietly(conn);
        }
    }

    synchronized void updateProgress(long progress) {
        this.progress = progress;
        listener.onProgress(this, progress);
    }

    /**
     * The result fields are set under the lock, but the listener calls below are made after the
     * lock is released.
     */
    void finish(boolean success, boolean interrupted, String errorMessage) {
        synchronized (this) {
            thread = null;
            state = STATE_FINISHED;
            this.success = success;
            this.errorMessage = errorMessage;
        }
        if (success) {
            boolean verify = false;
            try {
                // If onVerify throws, the exception is swallowed and counts as a failed
                // verification, so onFailure is called even though the success field is true.
                verify = listener.onVerify(this);
            } catch (Exception e) {
            }
            if (verify) {
                String logbase;
                // The type picks the unzip directory: 1 gives video, 2 gives file, and 0 or any
                // other value gives image.
                switch (type) {
                    case 0:
                    default:
                        logbase = DownloadConfig.DIR_IMAGE;
                        break;
                    case 1:
                        logbase = DownloadConfig.DIR_VIDEO;
                        break;
                    case 2:
                        logbase = DownloadConfig.DIR_FILE;
                        break;
                }

                // Unzipping and sticker ordering run on the worker thread before onSuccess, so
                // listeners hear of success only after both return.
                AssetUnzipper.unzip(localPath, logbase);
                StickerUtils.prependStickerToOrder(fileName, type);
                listener.onSuccess(this);
            } else {
                listener.onFailure(this, interrupted, errorMessage);
            }
        } else {
            listener.onFailure(this, interrupted, errorMessage);
        }
    }

    @Override
    public void run() {
        if (!resumable) {
            downloadFresh();
        } else {
            downloadResume();
        }
    }

    public void downloadResume() {

        Thread.currentThread().setPriority(Thread.MIN_PRIORITY);

        Context context = DownloadManager.appContext;
        long startTime;
        if (!begin()) { // Task already started.
            return;
        }
        boolean interrupted = false;// thread is running
        String errorMessage = ""; // error message
        // result reported to the listener once the attempt ends
        boolean success = false;
        startTime = System.currentTimeMillis();
        HttpURLConnection conn = null;
        File targetFile = new File(localPath);
        try {
            targetFile.getParentFile().mkdirs();// try to create parent dir first
            // Creating the file first makes the exists checks below true unless creation failed.
            if (!targetFile.exists()) {
                targetFile.createNewFile();
            }
            // Check download md5 verify
            if (targetFile.exists()) {
                if (StringUtil.isSame(md5, FileMd5.md5Hex(targetFile))) {
                    success = true;
                    return;
                }
            }
            if (!HttpUtils.isNetworkAvailable(context)) {
                errorMessage = context.getString(R.string.ev);
                return;
            }
            setRunning(true);
            // The resume offset is the current size of the partial file.
            long faProgress = 0;
            if (targetFile.exists()) {
                faProgress = targetFile.length();
            }
            // When length is known and the file already reaches or passes it, the file is deleted
            // and the download restarts at 0. For example, with length 5000, a 5000-byte file that
            // failed the md5 check is fetched again in full.
            if (targetFile.exists() && length > 0) {
                if (targetFile.length() >= length) { // if file download failed , reset file
                    FileUtil.deleteFile(targetFile);
                    faProgress = 0;
                }
            }

            URL loadUrl = new URL(DefaultUrls.resolve(url));
            conn = (HttpURLConnection) loadUrl.openConnection();
            conn.setConnectTimeout(60 * 1000);
            conn.setReadTimeout(60 * 1000);
            conn.setDoInput(true);
            conn.setUseCaches(false);
            conn.setRequestMethod("GET");
            conn.setRequestProperty("User-Agent", "Java/Android");
            conn.setRequestProperty("Connection", "close");
            conn.setRequestProperty("Http-version", "HTTP/1.1");
            conn.setRequestProperty("Cache-Control", "no-transform");
            // Range is sent only for a non-empty file; "bytes=2048-" asks for everything from
            // offset 2048.
            if (faProgress > 0) {
                conn.setRequestProperty("Range", "bytes=" + faProgress + "-");
            }
            conn.connect();
            int responseCode = conn.getResponseCode();
            // Both 200 and 206 are accepted; any other status fails before the file is opened for
            // writing.
            if (responseCode != HttpURLConnection.HTTP_OK && responseCode != HttpURLConnection.HTTP_PARTIAL) {
                errorMessage = context.getString(R.string.ev);
                return;
            }
            markConnected();
            // A 200 means the server ignored the range and is sending the whole body, so the
            // offset resets to 0 and the file is overwritten instead of appended to.
            if (responseCode != HttpURLConnection.HTTP_PARTIAL) {
                faProgress = 0;
            }
            BufferedInputStream bufferedInputStream = new BufferedInputStream(conn.getInputStream());
            // The file is appended to only when resuming from a non-zero offset; otherwise it is
            // truncated.
            FileOutputStream fos = new FileOutputStream(targetFile, faProgress > 0);
            int bytesRead = 0;
            // Progress starts at the offset, so reported values are absolute: a resume at 2048
            // followed by a 3072-byte chunk reports 5120.
            long totalRead = faProgress;
            byte[] buffer = new byte[1024 * 3];
            try {
                while ((bytesRead = bufferedInputStream.read(buffer)) > 0) {
                    interrupted = Thread.interrupted();
                    if (interrupted) {
                        break;
                    }
                    Thread.sleep(8);
                    try {
                        fos.write(buffer, 0, bytesRead);
                    } catch (Exception e) {
                        errorMessage = context.getString(R.string.ew);
                        throw e;
                    }
                    totalRead += bytesRead;
                    updateProgress(totalRead);
                }
            } finally {
                IoUtils.closeQuietly(fos);
                IoUtils.closeQuietly(bufferedInputStream);
            }
            // Check download md5 verify after file download complete.
            if (targetFile.exists()) {
                if (StringUtil.isSame(md5, FileMd5.md5Hex(targetFile))) {
                    success = true;
                    return;
                }
            }
        } catch (Exception e) {
            if (interrupted || Thread.interrupted() || e instanceof InterruptedException || (e instanceof InterruptedIOException
                    && !(e instanceof SocketTimeoutException))) {
                interrupted = true;
            }
            if (StringUtil.isEmpty(errorMessage)) {
                errorMessage = context.getString(R.string.ev);
            }
        } finally {
            finish(success, interrupted, errorMessage);
            disconnectQuietly(conn);
        }
    }

    /**
     * Claims the task for the calling thread. A second caller, such as the same task run twice,
     * gets false and returns without reporting anything. onStart runs while the lock is held.
     */
    synchronized boolean begin() {
        if (thread != null) {
            return false;
        }
        thread = Thread.currentThread();
        state = STATE_RUNNING;
        listener.onStart(this);
        return true;
    }
}
