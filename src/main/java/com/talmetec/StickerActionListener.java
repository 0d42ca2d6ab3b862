package com.talmetec;

import com.drarerix.camera.beans.StickerItem;

public interface StickerActionListener {
    public void onItemClick(RecyclerAdapterBase adapter, StickerItem item, int position);
}
