/*
 * Receives the confirm or cancel actions from the layer click listeners.
 */
package com.talmetec;

public interface LayerActionListener {
    public void onConfirm();
    public void onCancel();
}
