package com.talmetec;

import com.drarerix.camera.beans.StickerItem;
import com.drarerix.camera.widgets.CameraBottomBar;

import android.support.v7.widget.RecyclerView;

/**
 * A sticker pack tapped in the bottom bar's row opens the pack's sticker grid.
 */
public class BarStickerClickListener implements StickerActionListener {
    final CameraBottomBar bar;

    public BarStickerClickListener(CameraBottomBar bar) {
        this.bar = bar;
    }

    @Override
    public void onItemClick(RecyclerView.Adapter adapter, StickerItem item, int position) {
        bar.stateManager.show();
        bar.stateManager.updateSticker(item);
    }
}
