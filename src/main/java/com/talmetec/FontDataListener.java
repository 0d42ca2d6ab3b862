/*
 * Redraws the whole font grid on any data change. The redraw is skipped while the RecyclerView is
 * computing layout, because notifying then throws.
 */
package com.talmetec;

class FontDataListener implements OnDataChangedListener {
    final FontPickerView fontView;

    FontDataListener(FontPickerView fontView) {
        this.fontView = fontView;
    }

    public void onDataChanged(int position) {
        if (!fontView.recyclerView.isComputingLayout()) {
            fontView.adapter.notifyDataSetChanged();
        }
    }
}
