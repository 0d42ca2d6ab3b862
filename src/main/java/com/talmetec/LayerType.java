/*
 * Kind of a layer, chosen by PuzzleParser from the layerType string.
 */
package com.talmetec;

public enum LayerType {
    LAYER_COLOR,LAYER_IMAGE,LAYER_PHOTO,LAYER_TEXT
}
