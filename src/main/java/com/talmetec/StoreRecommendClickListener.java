/*
 * Handles taps in the recommended grid. It logs a store_recommend click and opens the sticker
 * detail screen for the tapped item's id.
 */
package com.talmetec;

import com.drarerix.camera.activity.StoreStickersDetailActivity;
import com.drarerix.camera.beans.store.StoreItemBean;

import android.support.v7.widget.RecyclerView;

class StoreRecommendClickListener implements ItemClickCallback {
   final StoreMainAdapter adapter;

   StoreRecommendClickListener(StoreMainAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public void onItemClick(RecyclerView.Adapter adapter, Object item, int position) {
      EventTracker.getInstance().trackClick("store_recommend", "");
      // The item must be a StoreItemBean, as supplied by StoreItemGridAdapter.
      StoreItemBean category = (StoreItemBean)item;
      StoreStickersDetailActivity.start(this.adapter.context, category.getId(), 12);
   }
}
