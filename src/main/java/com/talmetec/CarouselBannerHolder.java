/*
 * Holds a carousel pager whose lifecycle StoreMainAdapter switches on attach and detach.
 */
package com.talmetec;

import com.xpleemoon.view.CarouselViewPager;

import android.support.v7.widget.RecyclerView;

class CarouselBannerHolder extends RecyclerView.ViewHolder {
   CarouselViewPager pager;

   protected CarouselBannerHolder() {
      super(null);
   }
}
