/*
 * Photo slot content; maskPath names the mask image for the slot.
 */
package com.talmetec;

public class PhotoLayer extends LayerContent {
    public String maskPath;
}
