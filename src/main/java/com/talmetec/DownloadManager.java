/*
 * Coordinates downloads for the whole process. enqueue creates one DownloadTask per URL, runs it
 * on the CallbackExecutor and records the caller's listener for that task. Each task it creates
 * reports to one shared DownloadTaskListener, which posts runnables to the main handler. Those
 * runnables fan the events out through the static dispatch helpers, first to per-task listeners
 * and then to per-type listeners. The URL map and per-task lists are changed only inside
 * synchronized methods, and init stores the context in a static field.
 */
package com.talmetec;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DownloadManager {

    /**
     * Eagerly created instance; the constructor is private, so this is the only instance the class
     * makes.
     */
    final static DownloadManager instance = new DownloadManager();
    public static DownloadManager getInstance() {
        return instance;
    }

    // 保存通过下载地址作为标示存放对应task
    final HashMap<String, DownloadTask> tasksByUrl = new HashMap<>();

    // 按类型保存的监听器，该类型的所有下载都会回调
    @SuppressLint("UseSparseArrays")
    final SparseArray<List<DownloadListener>> listenersById = new SparseArray<>();

    /**
     * Listeners that callers passed to enqueue, keyed by task object; a task's list is created on
     * its first listener.
     */
    final HashMap<DownloadTask, List<DownloadListener>> listenersByTask = new HashMap<>();
    /**
     * Handler on the main looper, so the runnables posted by DownloadTaskListener run on the UI
     * thread.
     */
    final Handler mainHandler = new Handler(Looper.getMainLooper());
    final CallbackExecutor threadPool = new CallbackExecutor("DownloadMgr", 5, 10);
    /**
     * The one listener handed to every task that enqueue creates; it relays events to the main
     * thread instead of calling the callers' listeners directly.
     */
    final DownloadListener listener = new DownloadTaskListener(this);


    private DownloadManager() {
        // Sets the JVM-wide http.keepAlive system property when the instance is built, which
        // affects HttpURLConnection across the whole process.
        System.setProperty("http.keepAlive", "false");
    }

    static Context appContext;

    /**
     * Every fan-out helper below shares this shape: a null list does nothing, null entries are
     * skipped, and an exception from one listener is printed while the loop continues with the
     * next.
     */
    static void dispatchStart(List<DownloadListener> listeners, DownloadItem task) {

        if (listeners != null) {
            for (DownloadListener listener : listeners) {
                if (listener != null) {
                    try {
                        listener.onConnected(task);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Passes isSuccessful and errorMessage through unchanged as the second and third arguments of
     * each listener's onFailure.
     */
    static void dispatchFinish(List<DownloadListener> listeners, DownloadItem task, boolean isSuccessful, String errorMessage) {
        if (listeners != null) {
            for (DownloadListener listener : listeners) {
                if (listener != null) {
                    long start = System.currentTimeMillis();
                    try {
                        listener.onFailure(task, isSuccessful, errorMessage);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Calls onSuccess on each listener in the list.
     */
    static void dispatchPause(List<DownloadListener> listeners, DownloadItem task) {
        if (listeners != null) {
            for (DownloadListener listener : listeners) {
                if (listener != null) {
                    long start = System.currentTimeMillis();
                    try {
                        listener.onSuccess(task);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Calls onAdd on each listener in the list.
     */
    static void dispatchSuccess(List<DownloadListener> listeners, DownloadItem task) {
        if (listeners != null) {
            for (DownloadListener listener : listeners) {
                if (listener != null) {
                    try {
                        listener.onAdd(task);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Calls onStart on each listener in the list.
     */
    static void dispatchFailure(List<DownloadListener> listeners, DownloadItem task) {
        if (listeners != null) {
            for (DownloadListener listener : listeners) {
                if (listener != null) {
                    try {
                        listener.onStart(task);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    static void dispatchProgress(List<DownloadListener> listeners, DownloadItem task, long currentBytes) {
        if (listeners != null) {
            for (DownloadListener listener : listeners) {
                if (listener != null) {
                    try {
                        listener.onProgress(task, currentBytes);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Returns false as soon as any listener's onVerify returns false or throws, so later listeners
     * are not asked; a null or empty list gives true.
     */
    static boolean dispatchCanStart(List<DownloadListener> listeners, DownloadItem task) {
        if (listeners != null) {
            for (DownloadListener listener : listeners) {
                if (listener != null) {
                    long start = System.currentTimeMillis();
                    try {
                        if (!listener.onVerify(task)) {
                            return false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return false;
                    }
                }
            }
        }
        return true;
    }


    public void init(Context context) {
        appContext = context;
    }

    /**
     * A null task or listener does nothing, and a listener already in the task's list, judged by
     * equals, is not added again. This method is synchronized and is called from the synchronized
     * enqueue, which is allowed because Java monitors are reentrant.
     */
    synchronized void addListener(DownloadTask task, DownloadListener listener) {
        if (task != null && listener != null) {
            List<DownloadListener> listeners = this.listenersByTask.get(task);
            if (listeners == null) {
                listeners = new ArrayList<>();
                this.listenersByTask.put(task, listeners);
            }

            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    /**
     * Passes getChecksum as zipUrl, getLabel as removedMd5 and getSize as zipSize to the full
     * overload. A null zipResource throws NullPointerException, and so does a null isDonate when
     * it is unboxed.
     */
    public synchronized void enqueue(String downloadUrl, int type, String version,
                                     ZipResource zipResource,boolean supportpause, Boolean isDonate,
                                     DownloadListener listener) {

        enqueue(downloadUrl, type, version, zipResource.getChecksum(),
                zipResource.getLabel(), zipResource.getSize(),
                supportpause, isDonate, listener);
    }

    public synchronized void enqueue(String downloadUrl, int type, String version,
                                     String zipUrl, String removedMd5, long zipSize, boolean supportpause,
                                     boolean isDonate, DownloadListener listener) {
        // If the URL is already known, the task only gains the extra listener and no second task
        // starts, even when the type or version differ.
        if (tasksByUrl.containsKey(downloadUrl)) {
            DownloadTask task = tasksByUrl.get(downloadUrl);
            addListener(task, listener);
        } else {
            DownloadTask task = new DownloadTask(downloadUrl, type, version, zipUrl,
                    removedMd5, zipSize, supportpause, isDonate, this.listener);
            // The task is stored before it is scheduled, and enqueue is synchronized, so a second
            // enqueue for the same URL finds this task.
            tasksByUrl.put(downloadUrl, task);
            addListener(task, listener);
            threadPool.execute(task);
        }
    }

    public synchronized boolean isCompleted(String downloadUrl) {
        DownloadTask task = tasksByUrl.get(downloadUrl);
        // Gives false for an unknown URL; otherwise it calls task.cancel() and returns that
        // result.
        return task == null ? false : task.cancel();
    }

    /**
     * A null zip gives false; otherwise the file is checked with the resource's getChecksum,
     * getLabel and getSize as the md5, checksum and length arguments.
     */
    public boolean isDownloaded(String path, ZipResource zip) {
        return zip == null ? false : isFileValid(path, zip.getChecksum(), zip.getLabel(), zip.getSize());
    }

    /**
     * The file's MD5 hex is compared, ignoring case, with the checksum argument; for a call from
     * isDownloaded, that argument is the resource's getLabel value. A blank checksum, a missing
     * file or any exception while hashing gives false.
     */
    public boolean isFileValid(String path, String md5, String checksum, long length) {

        boolean isValid = false;
        try {
            File zip = new File(path);
            if (!StringUtil.isBlank(checksum) && zip.exists()) {
                String body = FileMd5.md5Hex(zip);

                if (StringUtil.equalsIgnoreCase(checksum, body)) {
                    isValid = true;
                }
            }
        } catch (Exception e) {
        }
        return isValid;
    }

    /**
     * Gives -1 for an unknown URL, otherwise the task's getState value.
     */
    public synchronized int getProgress(String downloadUrl) {
        DownloadTask task = tasksByUrl.get(downloadUrl);
        return task == null ? -1 : task.getState();
    }


}
