package com.talmetec;

/**
 * An image of a native ad, by url.
 */
public class ImageRef {
    final String url;

    public ImageRef(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
