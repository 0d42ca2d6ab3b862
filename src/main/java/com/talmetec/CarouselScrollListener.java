/*
 * Pauses image loading while the store list is settling after a fling, and resumes it in every
 * other scroll state.
 */
package com.talmetec;

import android.support.v7.widget.RecyclerView;

class CarouselScrollListener extends RecyclerView.OnScrollListener {
   final StoreMainAdapter adapter;

   CarouselScrollListener(StoreMainAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      // Value 2 is RecyclerView.SCROLL_STATE_SETTLING, so both idle and dragging resume requests.
      if (newState == 2) {
         ImageLoader.with(this.adapter.context).pauseRequests();
      } else {
         ImageLoader.with(this.adapter.context).resumeRequests();
      }

   }

   @Override
   public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
   }
}
