package com.drarerix.camera.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.activity.PhotoSelectActivity;
import com.drarerix.camera.activity.StickerManagerActivity;
import com.drarerix.camera.activity.StoreStickersDetailActivity;
import com.drarerix.camera.activity.StoreStickersListActivity;
import com.drarerix.camera.activity.filterable.CameraActivity;
import com.talmetec.PrefUtils;

import org.junit.Test;

import java.io.File;

/** Stickers: the mall page, its sticker tile, the pack list, a pack's detail, download, use; then manage the packs. */
public class StoreStickerTest extends StoreTestBase {

    @Test
    public void mallStickerTileListDetailDownloadUseAndManage() throws Exception {
        CameraActivity home = startHome();
        final RecyclerView rows = openMall(home);
        until(() -> rows.findViewById(R.id.w4) != null && ((RecyclerView) rows.findViewById(R.id.w4)).getChildCount() == 2);
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) rows.findViewById(R.id.w4)).getAdapter().getItemCount());
        tapMallTile(rows, 2);

        StoreStickersListActivity list = next(home, StoreStickersListActivity.class);
        final RecyclerView packs = (RecyclerView) list.findViewById(R.id.jb);
        until(() -> packs.getChildCount() == 2);
        packs.getChildAt(0).performClick();

        final StoreStickersDetailActivity detail = next(list, StoreStickersDetailActivity.class);
        final RecyclerView cells = (RecyclerView) detail.findViewById(R.id.jc);
        until(() -> cells.getAdapter().getItemCount() == 5);
        assertEquals(5, cells.getAdapter().getItemCount());
        detail.progressBarView.performClick();
        final String use = detail.getString(R.string.j4);
        until(() -> use.equals(detail.progressBarView.getButtonText()));
        File pack = new File(detail.getFilesDir(), "unzip/sticker/101");
        assertTrue(new File(pack, "101").isFile() && new File(pack, "04.png").isFile());
        assertEquals(use, detail.progressBarView.getButtonText());

        detail.progressBarView.performClick();
        assertEquals("101", PrefUtils.getStringWithDefault(detail, "pre_key_store_sticker_id", ""));
        assertEquals("from_sticker_store", next(detail, PhotoSelectActivity.class).getIntent().getStringExtra("from"));
        assertTrue(detail.isFinishing());

        // manage the downloaded packs (what the sticker bar's manage cell opens): the pack is listed, delete removes it
        StickerManagerActivity.startForResult(home, 9527);
        final StickerManagerActivity manager = next(home, StickerManagerActivity.class);
        until(() -> manager.findViewById(R.id.vh) != null);
        assertEquals(1, StickerManagerActivity.getAdapter(manager).getItemCount());
        manager.findViewById(R.id.vh).performClick();
        assertFalse(pack.exists());
        assertEquals(0, StickerManagerActivity.getAdapter(manager).getItemCount());
    }
}
