/*
 * Callback that receives one selected StoreItemBean.
 */
package com.talmetec;

import com.drarerix.camera.beans.store.StoreItemBean;

public interface StoreItemCallback {
    public void onItemSelected(StoreItemBean bean);
}
