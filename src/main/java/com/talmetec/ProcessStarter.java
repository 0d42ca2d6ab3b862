package com.talmetec;

import android.content.Context;

import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;

/**
 * 文件下载进程 = FileDownloader：start(ctx) 初始化，getStatus(url, path)，newDownload(url) 创建下载
 */
public class ProcessStarter {
    private static final ProcessStarter instance = new ProcessStarter();

    public static ProcessStarter getInstance() {
        return instance;
    }

    public static void start(Context context) {
        FileDownloader.setup(context);
    }

    public byte getStatus(String url, String path) {
        return FileDownloader.getImpl().getStatus(DefaultUrls.resolve(url), path);
    }

    public Download newDownload(String url) {
        return new Download(DefaultUrls.resolve(url));
    }

    /** 一次下载的参数，start() 时交给 FileDownloader */
    public static class Download {
        private final String url;
        private String path;
        private Object tag;
        private boolean resume;
        private long fileSize;
        private DownloadCallback listener;

        Download(String url) {
            this.url = url;
        }

        public Download setPath(String path) {
            this.path = path;
            return this;
        }

        public Download setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public Download enableResume() {
            this.resume = true;
            return this;
        }

        public Download setFileSize(long fileSize) {
            this.fileSize = fileSize;
            return this;
        }

        public Download setListener(DownloadCallback listener) {
            this.listener = listener;
            return this;
        }

        public int start() {
            // 续传：已有的部分文件保留；超过预期大小的旧文件重新下载
            boolean restart = !resume || (fileSize > 0 && new File(path).length() > fileSize);
            return FileDownloader.getImpl().create(url).setPath(path).setTag(tag)
                    .setForceReDownload(restart).setListener(listener).start();
        }
    }
}
