package com.talmetec;

/**
 * Image of a house ad: url and size in dp.
 */
public class ImageInfo {
    String imageUrl;
    int width;
    int height;

    public String getImageUrl() { return imageUrl; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
}
