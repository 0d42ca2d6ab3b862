package com.talmetec;

import android.view.View;

class StoreFooterHolder extends RecyclerViewHolder {
   final StoreMainAdapter adapter;

   public StoreFooterHolder(StoreMainAdapter adapter, View itemView) {
      super(itemView);
      this.adapter = adapter;
   }
}
