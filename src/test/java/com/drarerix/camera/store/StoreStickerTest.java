package com.drarerix.camera.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.AppTestBase;
import com.drarerix.camera.activity.PhotoSelectActivity;
import com.drarerix.camera.activity.StickerManagerActivity;
import com.drarerix.camera.activity.StoreStickersDetailActivity;
import com.drarerix.camera.activity.StoreStickersListActivity;
import com.drarerix.camera.activity.filterable.CameraActivity;
import com.talmetec.PrefUtils;

import org.junit.Test;

import java.io.File;

/** Job 6, stickers: the mall tab of the home screen, a recommended pack, its detail, download, then use. */
public class StoreStickerTest extends AppTestBase {

    @Test
    public void mallStickerTileListDetailDownloadUseAndManage() throws Exception {
        CameraActivity home = startHome();
        home.mainTabLayout.fourthTabButton.performClick();
        settle(2000);
        View mall = home.pagerAdapter.getItem(1).getView();
        RecyclerView rows = mall.findViewById(R.id.o6);
        assertEquals(3, rows.getAdapter().getItemCount());
        RecyclerView grid = rows.findViewById(R.id.w4);
        assertEquals(2, grid.getAdapter().getItemCount());
        ((RecyclerView) rows.findViewById(R.id.vj)).getChildAt(2).performClick();

        StoreStickersListActivity list = next(home, StoreStickersListActivity.class);
        settle(1500);
        RecyclerView packs = (RecyclerView) list.findViewById(R.id.jb);
        assertEquals(2, packs.getAdapter().getItemCount());
        packs.getChildAt(0).performClick();

        StoreStickersDetailActivity detail = next(list, StoreStickersDetailActivity.class);
        settle(2000);
        RecyclerView cells = (RecyclerView) detail.findViewById(R.id.jc);
        assertEquals(5, cells.getAdapter().getItemCount());
        detail.progressBarView.performClick();
        settle(3000);
        File pack = new File(detail.getFilesDir(), "unzip/sticker/101");
        assertTrue(new File(pack, "101").isFile() && new File(pack, "04.png").isFile());
        assertEquals(detail.getString(R.string.j4), detail.progressBarView.getButtonText());

        detail.progressBarView.performClick();
        assertEquals("101", PrefUtils.getStringWithDefault(detail, "pre_key_store_sticker_id", ""));
        assertEquals("from_sticker_store", next(detail, PhotoSelectActivity.class).getIntent().getStringExtra("from"));
        assertTrue(detail.isFinishing());

        // manage the downloaded packs (the sticker bar's manage item): the pack is listed, delete removes it
        StickerManagerActivity.startForResult(home, 9527);
        StickerManagerActivity manager = next(home, StickerManagerActivity.class);
        settle(500);
        assertEquals(1, StickerManagerActivity.getAdapter(manager).getItemCount());
        manager.findViewById(R.id.vh).performClick();
        assertFalse(pack.exists());
        assertEquals(0, StickerManagerActivity.getAdapter(manager).getItemCount());
    }
}
