package com.talmetec;

/** Tool picked in the adjust toolbar: 0 crop, 1 rotate, 2 brightness, 3 contrast. */
public interface AdjustIconClickListener {
    void onAdjustIconClick(int position);
}
