/*
 * A holder with no bound content, used by StoreMainAdapter for its full-width header row.
 */
package com.talmetec;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class StoreFooterHolder extends RecyclerView.ViewHolder {
   final StoreMainAdapter adapter;

   public StoreFooterHolder(StoreMainAdapter adapter, View itemView) {
      super(itemView);
      this.adapter = adapter;
   }
}
