/*
 * Receives the FunctionMode that PhotoActionBarListener maps from the selected tab.
 */
package com.talmetec;

public interface OnModeSelectListener {
    void onModeSelected(FunctionMode mode);
}
