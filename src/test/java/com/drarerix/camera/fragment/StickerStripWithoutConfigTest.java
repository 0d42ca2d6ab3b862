package com.drarerix.camera.fragment;

import static org.junit.Assert.assertEquals;

import com.drarerix.camera.AppTestBase;
import com.drarerix.camera.activity.filterable.CameraActivity;
import com.talmetec.MainTab;

import org.junit.BeforeClass;
import org.junit.Test;

/** Error path of the sticker panel: the sticker config never arrives (no network on the first start); the strip still
 * lists the store, recent and manage tabs. */
public class StickerStripWithoutConfigTest extends AppTestBase {

    @BeforeClass
    public static void noStickerConfig() {
        server.route("/v3/config", (method, path, query, headers, body) -> null);
    }

    @Test
    public void stickerStripFillsWithoutRecommendedStickers() throws Exception {
        CameraActivity activity = startHome();
        CameraFragment f = (CameraFragment) activity.pagerAdapter.getItem(0);
        settle(1000);
        f.mCameraBottomBar.stickerButton.performClick();
        settle(500);
        assertEquals(3, f.mCameraBottomBar.stickerGroup.adapter.getItemCount());
        assertEquals(MainTab.STORE, f.mCameraBottomBar.stickerGroup.adapter.items.get(0).getStickerSelectType());
        assertEquals(MainTab.SETTINGS, f.mCameraBottomBar.stickerGroup.adapter.items.get(2).getStickerSelectType());
    }
}
