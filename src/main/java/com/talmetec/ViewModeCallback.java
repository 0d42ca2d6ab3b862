package com.talmetec;

import android.view.View;

/** Confirm / cancel bar (AdjustBottomView). */
public interface ViewModeCallback {
    void onConfirm(View view);

    void onCancel(View view);
}
