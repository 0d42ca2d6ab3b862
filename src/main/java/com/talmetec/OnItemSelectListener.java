package com.talmetec;

/**
 * 资源选择回调
 */
public interface OnItemSelectListener {
    /**
     * 选中回调
     */
    void onItemSelected(RecyclerAdapterBase adapter, Object item, int position);
}
