package com.talmetec;

import com.braridor.OverlayPanel;
import com.pager.carousel.Carousel;

/** A tap on a header tab turns the wheel to that page. */
public class PanelScrollListener implements Carousel.OnItemClickListener {
    final OverlayPanel owner;

    public PanelScrollListener(OverlayPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(int page) {
        OverlayPanel.animateToPageOf(owner, page, 300);
    }
}
