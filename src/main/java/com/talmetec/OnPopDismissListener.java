/*
 * Called by PopupAnimView.dismiss on the close button, back key or menu key.
 */
package com.talmetec;

/**
 * 气泡关闭监听
 */
public interface OnPopDismissListener {
    void onDismiss();
}
