/*
 * Callback for changed adapter data. FontDataListener ignores the position and redraws everything.
 */
package com.talmetec;

public interface OnDataChangedListener {
    void onDataChanged(final int curPos);
}
