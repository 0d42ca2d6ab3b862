package com.talmetec;

/**
 * A link of an ad: its url with a text value; for a house ad's creative (a video cached before the
 * ad is shown), also the file name and size.
 */
public class AdLink {
    String url;
    String value;
    String fileName;
    long fileSize;

    public String getUrl() {
        return url;
    }

    public String getValue() {
        return value;
    }

    public String getFileName() {
        return fileName;
    }

    public long getFileSize() {
        return fileSize;
    }
}
