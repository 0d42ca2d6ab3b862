/*
 * A parsed puzzle template: canvas width and height, photo slot count, version, an id, and its
 * layers in the order they appear in the file.
 */
package com.talmetec;

import java.util.List;

public class PuzzleInfo {
    public List<LayerInfo> layers;
    public int photoAmount;
    public int width;
    public int height;
    public int version;
    public long redId;

    @Override
    public String toString() {
        // The text lists the scalar fields only, not the layers.
        return "PuzzInfo{" +
                "photoAmout=" + photoAmount +
                ", width=" + width +
                ", height=" + height +
                ", version=" + version +
                ", redId=" + redId +
                '}';
    }
}
