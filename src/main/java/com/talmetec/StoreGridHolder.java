/*
 * Holds the nested RecyclerView for the recommended-items row. StoreMainAdapter.bindGrid gives it
 * a three-column grid and an adapter.
 */
package com.talmetec;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.aisa.beauty.selfie.camera.R;

class StoreGridHolder extends RecyclerView.ViewHolder {
   RecyclerView recyclerView;
   final StoreMainAdapter adapter;

   public StoreGridHolder(StoreMainAdapter adapter, View itemView) {
      super(itemView);
      this.adapter = adapter;

      this.recyclerView = (RecyclerView) itemView.findViewById(R.id.w4);
   }
}
