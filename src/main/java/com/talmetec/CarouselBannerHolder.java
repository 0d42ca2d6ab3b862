package com.talmetec;

import com.xpleemoon.view.CarouselViewPager;

class CarouselBannerHolder extends RecyclerViewHolder {
   CarouselViewPager pager;

   protected CarouselBannerHolder() {
      super(null);
   }
}
