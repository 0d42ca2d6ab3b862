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
import com.drarerix.camera.AppTestBase;
import com.drarerix.camera.activity.PhotoSelectActivity;
import com.drarerix.camera.activity.filterable.CameraActivity;
import com.drarerix.camera.adapters.store.StoreFontDetailActivity;
import com.drarerix.camera.adapters.store.StoreFontListActivity;
import com.talmetec.PrefUtils;

import org.junit.Test;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Job 6, fonts: the mall's font tile, the font list, a font's detail, download, then use. */
public class StoreFontTest extends AppTestBase {

    @Test
    public void mallFontTileListDetailDownloadAndUse() throws Exception {
        CameraActivity home = startHome();
        home.mainTabLayout.fourthTabButton.performClick();
        settle(1000);
        RecyclerView rows = (RecyclerView) home.pagerAdapter.getItem(1).getView().findViewById(R.id.o6);
        ((RecyclerView) rows.findViewById(R.id.vj)).getChildAt(3).performClick();

        StoreFontListActivity list = next(home, StoreFontListActivity.class);
        settle(1500);
        RecyclerView fonts = (RecyclerView) list.findViewById(R.id.iy);
        assertEquals(1, fonts.getAdapter().getItemCount());
        fonts.getChildAt(0).performClick();

        StoreFontDetailActivity detail = next(list, StoreFontDetailActivity.class);
        settle(1500);
        detail.mDownLoadBottomProgress.performClick();
        settle(3000);
        assertTrue(new File(detail.getFilesDir(), "unzip/font/201/Brush.png").isFile());
        assertEquals(detail.getString(R.string.j4), detail.mDownLoadBottomProgress.getButtonText());

        final List<Integer> used = new ArrayList<>();
        LocalBroadcastManager.getInstance(detail).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                used.add(intent.getIntExtra("download_item_id", 0));
            }
        }, new IntentFilter("ACTION_EDIT_FONT"));
        detail.mDownLoadBottomProgress.performClick();
        settle(200);
        assertEquals("201", PrefUtils.getStringWithDefault(detail, "pre_key_store_font_id", ""));
        assertEquals("from_font_store", next(detail, PhotoSelectActivity.class).getIntent().getStringExtra("from"));
        assertEquals(1, used.size());
        assertEquals(201, (int) used.get(0));
        assertTrue(detail.isFinishing() && list.isFinishing());
    }
}
