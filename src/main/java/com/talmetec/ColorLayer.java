/*
 * Layer content that holds one ARGB color used to fill the layer.
 */
package com.talmetec;

public class ColorLayer extends LayerContent {
    public int color;
}
