/*
 * Mirrors a poster's check state from a StoreItemCallback into StorePosterDetailListActivity. The
 * first poster with the same id takes the bean's checked flag. A checked bean joins the downloaded
 * or the free selection list depending on isDownLoaded, and an unchecked bean is removed from
 * both.
 */
package com.talmetec;

import com.drarerix.camera.activity.StorePosterDetailListActivity;
import com.drarerix.camera.beans.store.StoreItemBean;

import java.util.Iterator;

public class StorePosterSelectionListener implements StoreItemCallback {
    final StorePosterDetailListActivity activity;

    public StorePosterSelectionListener(StorePosterDetailListActivity storePosterDetailListActivity) {
        this.activity = storePosterDetailListActivity;
    }

    @Override
    public void onItemSelected(StoreItemBean bean) {
        Iterator it = StorePosterDetailListActivity.getPosters(this.activity).iterator();
        while (it.hasNext()) {
            StoreItemBean storeItemBean = (StoreItemBean) it.next();
            if (storeItemBean.getId() == bean.getId()) {
                storeItemBean.setChecked(bean.isChecked());
                if (bean.isChecked()) {
                    if (bean.isDownLoaded()) {
                        // The callback's bean, not the matching poster from the list, is what
                        // enters the selection lists, so removal relies on finding that same bean
                        // again.
                        StorePosterDetailListActivity.getDownloadedSelected(this.activity).add(bean);
                    } else {
                        StorePosterDetailListActivity.getSelectedFreePosters(this.activity).add(bean);
                    }
                } else {
                    StorePosterDetailListActivity.getSelectedFreePosters(this.activity).remove(bean);
                    StorePosterDetailListActivity.getDownloadedSelected(this.activity).remove(bean);
                }
                break;
            }
        }
        // This runs even when no poster matches the id, so the selection count is refreshed on
        // every callback.
        StorePosterDetailListActivity.refreshSelectionCount(this.activity);
    }
}
