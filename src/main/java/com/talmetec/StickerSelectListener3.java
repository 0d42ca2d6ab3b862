/*
 * Item-click callback for the sticker panel. It turns a picked StickerItem.Res into a path and
 * hands that path to the popup's listener. A click is ignored unless the object is a Res, the
 * adapter is a StickerAdapter3, and a listener is set.
 */
package com.talmetec;

import com.drarerix.camera.beans.StickerItem;

import java.io.File;

import android.support.v7.widget.RecyclerView;

class StickerSelectListener3 implements ItemClickCallback {
    final StickerPopupWindow popup;

    StickerSelectListener3(StickerPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onItemClick(RecyclerView.Adapter adapter, Object object, int position) {
        if (object != null) {
            if (adapter instanceof StickerAdapter3) {
                StickerAdapter3 stickerAdapter = (StickerAdapter3) adapter;

                if (object instanceof StickerItem.Res) {
                    String path = stickerAdapter.getBasePath();
                    if (popup.listener != null) {
                        String url;
                        // Resources in the COMMON tab already carry their full path. For other
                        // tabs, the path is joined to the adapter's base path with the file
                        // separator: base /a/b and path s.png give /a/b/s.png.
                        if (stickerAdapter.getTab() == MainTab.COMMON) {
                            url = ((StickerItem.Res) object).getPath();
                        } else {
                            url = path + File.separator + ((StickerItem.Res) object).getPath();
                        }
                        popup.listener.onStickerSelected(url);
                    }
                }
            }
        }
    }
}
