package com.talmetec;

import com.drarerix.camera.beans.StickerItem;

import java.util.List;

public interface StickerLoadListener {
    void onStickersLoaded(List<StickerItem> stickerConfigs);
}
