/*
 * Layer content that points at an image file on disk.
 */
package com.talmetec;

public class ImageLayer extends LayerContent{
    public String path;
}
