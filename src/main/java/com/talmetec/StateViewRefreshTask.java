/*
 * Runnable that makes one call to StateView.refresh for the held view, whenever a caller runs or
 * posts it.
 */
package com.talmetec;

import com.drarerix.camera.widgets.StateView;

/**
 * 刷新
 */
public class StateViewRefreshTask implements Runnable {
    final StateView view;

    public StateViewRefreshTask(StateView view) {
        this.view = view;
    }

    @Override
    public void run() {
        StateView.refresh(view);
    }
}
