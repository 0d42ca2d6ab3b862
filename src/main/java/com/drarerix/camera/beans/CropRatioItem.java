/*
 * Holds one crop ratio choice: a resource id, ratio text and selection flag.
 */
package com.drarerix.camera.beans;

public class CropRatioItem {
    public int src;
    public String ratio;
    public boolean isSelected;
}
