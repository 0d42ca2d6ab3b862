/*
 * Declares a paired show notification and hide notification for an implementer to receive.
 */
package com.talmetec;

public interface ActionCallback {
    void onShow();

    void onHide();
}
