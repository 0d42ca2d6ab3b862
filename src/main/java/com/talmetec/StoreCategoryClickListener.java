/*
 * Handles taps on the store's category swatch grid. The tapped position picks which screen to
 * open, and each tap is logged as a click event. The position must match the order of the swatches
 * in StoreMainAdapter's carousel list.
 */
package com.talmetec;

import com.drarerix.camera.activity.PhotoSelectActivity;
import com.drarerix.camera.activity.StorePosterCategoryListActivity;
import com.drarerix.camera.activity.StoreStickersListActivity;
import com.drarerix.camera.adapters.store.StoreColorListActivity;
import com.drarerix.camera.adapters.store.StoreFontListActivity;

import android.support.v7.widget.RecyclerView;

class StoreCategoryClickListener implements ItemClickCallback {
   final StoreMainAdapter adapter;

   StoreCategoryClickListener(StoreMainAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public void onItemClick(RecyclerView.Adapter adapter, Object item, int position) {
      // Position 1 opens photo selection without setting an event, and any position above 4
      // matches no case. In both situations a null event name is still passed to trackClick.
      String event = null;
      switch (position) {
         case 0:
            AppLogger.logDebug("0");
            StorePosterCategoryListActivity.start(this.adapter.context);
            event = "store_poster";
            break;
         case 1:
            AppLogger.logInfo("1");
            PhotoSelectActivity.startFrom(this.adapter.context, "from_edit");
            break;
         case 2:
            AppLogger.logDebug("2");
            // The value 12 is passed through unchanged; StoreRecommendClickListener passes the
            // same value to the sticker detail screen.
            StoreStickersListActivity.start(this.adapter.context, 12);
            event = "store_sticker";
            break;
         case 3:
            AppLogger.logInfo("3");
            StoreFontListActivity.launch(this.adapter.context);
            event = "store_font";
            break;
         case 4:
            AppLogger.logDebug("4");
            StoreColorListActivity.start(this.adapter.context);
            event = "store_color";
      }

      EventTracker.getInstance().trackClick(event, "");
   }
}
