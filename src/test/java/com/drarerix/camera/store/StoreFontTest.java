package com.drarerix.camera.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.activity.PhotoSelectActivity;
import com.drarerix.camera.activity.filterable.CameraActivity;
import com.drarerix.camera.adapters.store.StoreFontDetailActivity;
import com.drarerix.camera.adapters.store.StoreFontListActivity;
import com.talmetec.PrefUtils;

import org.junit.Test;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Fonts: the mall's font tile, the font list, a font's detail, download, then use. */
public class StoreFontTest extends StoreTestBase {

    @Test
    public void mallFontTileListDetailDownloadAndUse() throws Exception {
        CameraActivity home = startHome();
        tapMallTile(openMall(home), 3);

        StoreFontListActivity list = next(home, StoreFontListActivity.class);
        final RecyclerView fonts = (RecyclerView) list.findViewById(R.id.iy);
        until(() -> fonts.getChildCount() == 1);
        assertEquals(1, fonts.getAdapter().getItemCount());
        fonts.getChildAt(0).performClick();

        final StoreFontDetailActivity detail = next(list, StoreFontDetailActivity.class);
        until(() -> StoreFontDetailActivity.getFontItem(detail) != null);
        detail.mDownLoadBottomProgress.performClick();
        final String use = detail.getString(R.string.j4);
        until(() -> use.equals(detail.mDownLoadBottomProgress.getButtonText()));
        assertTrue(new File(detail.getFilesDir(), "unzip/font/201/Brush.png").isFile());
        assertEquals(use, detail.mDownLoadBottomProgress.getButtonText());

        final List<Integer> used = new ArrayList<>();
        LocalBroadcastManager.getInstance(detail).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                used.add(intent.getIntExtra("download_item_id", 0));
            }
        }, new IntentFilter("ACTION_EDIT_FONT"));
        detail.mDownLoadBottomProgress.performClick();
        assertEquals("201", PrefUtils.getStringWithDefault(detail, "pre_key_store_font_id", ""));
        assertEquals("from_font_store", next(detail, PhotoSelectActivity.class).getIntent().getStringExtra("from"));
        assertEquals(1, used.size());
        assertEquals(201, (int) used.get(0));
        assertTrue(detail.isFinishing() && list.isFinishing());
    }
}
