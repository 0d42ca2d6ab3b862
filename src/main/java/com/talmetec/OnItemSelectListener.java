package com.talmetec;

import android.support.v7.widget.RecyclerView;

/**
 * 资源选择回调
 */
public interface OnItemSelectListener {
    /**
     * 选中回调
     */
    void onItemSelected(RecyclerView.Adapter adapter, Object item, int position);
}
