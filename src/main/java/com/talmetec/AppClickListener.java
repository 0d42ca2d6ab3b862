/*
 * Click handler for one app row: it passes the ResolveInfo captured at bind time to the adapter's
 * listener, which setListener must have set first.
 */
package com.talmetec;

import android.content.pm.ResolveInfo;
import android.view.View;

class AppClickListener implements View.OnClickListener {
    final AppListAdapter2 adapter;
    final ResolveInfo info;

    AppClickListener(AppListAdapter2 adapter, ResolveInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onItemClick(info);
    }
}
