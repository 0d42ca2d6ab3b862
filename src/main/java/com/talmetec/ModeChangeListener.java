/*
 * Callback that receives a FunctionMode when a mode change is reported.
 */
package com.talmetec;

public interface ModeChangeListener {
    void onModeChanged(FunctionMode mode);
}
