/*
 * Callback that receives the adapter position of the list item just tapped.
 */
package com.talmetec;

public interface OnWaterSelectedListener {

    public void onItemSelected(int position);
}
