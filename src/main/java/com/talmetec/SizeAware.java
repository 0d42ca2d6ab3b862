/*
 * Implemented by each layer view, which receives its LayerInfo to size and fill itself.
 */
package com.talmetec;

public interface SizeAware {
    void setSize(LayerInfo layerInfo);
}
