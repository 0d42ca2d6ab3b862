/*
 * Receives the adapter position of the crop ratio the user picks.
 */
package com.talmetec;

public interface OnRatioSelectedListener {
    void onRatioSelected(int position);
}
