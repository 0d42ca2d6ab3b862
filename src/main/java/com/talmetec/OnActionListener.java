/*
 * Callback with a single no-argument method, onAction, that carries no data.
 */
package com.talmetec;

/**
 * 动作监听
 */
public interface OnActionListener {

    void onAction();
}
