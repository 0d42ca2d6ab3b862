/*
 * Describes one download: a key, a type code, a target path, a source URL, an expected MD5 and
 * length, and a file name derived from the key when the object is built.
 */
package com.talmetec;

/**
 * Download item.
 *
 */
public class DownloadItem {

    public final String key;
    public final int type;
    public final String localPath;
    public final String url;
    public final String md5;
    public final boolean resumable;
    public String fileName;
    /**
     * Expected total size; the resume path in DownloadTask treats a value of 0 or less as unknown.
     */
    public long length;
    private boolean running = false;
    private boolean ignoreMd5 = false;

    public DownloadItem(String key, int type, String localPath,
                        String url, String md5, long length, boolean resumable, boolean ignoreMd5) {
        this.key = key;
        this.type = type;
        this.localPath = localPath;
        this.url = url;
        this.md5 = md5;
        this.length = length;
        this.resumable = resumable;
        this.ignoreMd5 = ignoreMd5;
        this.fileName = extractFileName(key);
    }


    /**
     * Takes the segment after the last slash and cuts it at the first dot, so the key
     * "a/b/pack.v2.zip" gives "pack". A null or empty key gives null.
     */
    private String extractFileName(String key) {
        String name = null;
        if (!StringUtil.isEmpty(key)) {
            String[] keys = key.split("/");
            if (keys.length != 0) {
                String lastKey = keys[keys.length - 1];// unzip folder name
                String[] list = lastKey.split("\\.");// remove extra name
                if (list.length != 0) {
                    name = list[0];
                }
            }
        }
        return name;
    }

    void setRunning(boolean running) {
        this.running = running;
    }

    @Override
    public String toString() {
        return "DownloadItem [key=" + key + ", type=" + type + ", localPath=" + localPath
                + ", url=" + url + ", md5=" + md5 + ", length=" + length + "]";
    }

}
