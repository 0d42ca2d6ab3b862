package com.drarerix.camera.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.AppTestBase;
import com.drarerix.camera.activity.StickerManagerActivity;
import com.drarerix.camera.activity.filterable.CameraActivity;
import com.drarerix.camera.beans.StickerItem;
import com.drarerix.camera.fragment.CameraFragment;
import com.drarerix.camera.widgets.StickerHorizontalGroup;
import com.talmetec.DownloadConfig;
import com.talmetec.StickerAdapter2;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;

/** Sticker manager: the camera page's sticker strip ends in "manage", which opens the list of downloaded packs
 *  (request 9527); a pack moved to the top, a pack deleted with its files; back returns and the strip drops it. */
public class StickerManagerTest extends AppTestBase {

    @Test
    public void packsAreListedMovedAndDeleted() throws Exception {
        pack(30001, "Reds");
        pack(30002, "Blues");
        CameraActivity home = startHome();
        StickerHorizontalGroup strip = ((CameraFragment) home.pagerAdapter.getItem(0)).mCameraBottomBar.stickerGroup;
        ((CameraFragment) home.pagerAdapter.getItem(0)).mCameraBottomBar.stickerButton.performClick();
        settle(500);
        int manage = strip.adapter.getItemCount() - 1;
        strip.recyclerView.scrollToPosition(manage);
        settle(200);
        strip.recyclerView.findViewHolderForAdapterPosition(manage).itemView.performClick();
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(StickerManagerActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(9527, started.requestCode);

        StickerManagerActivity manager = Robolectric.buildActivity(StickerManagerActivity.class, started.intent)
                .setup().visible().get();
        settle(500);
        StickerAdapter2 packs = StickerManagerActivity.getAdapter(manager);
        assertEquals(2, packs.getItemCount());
        RecyclerView list = (RecyclerView) manager.findViewById(R.id.sticker_manager_list);
        View mode = manager.findViewById(R.id.sticker_manager_mode);
        String second = ((StickerItem) packs.getItem(1)).getName();
        mode.performClick();          // mode: move to top
        settle(100);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.vi).performClick();
        assertEquals(second, ((StickerItem) packs.getItem(0)).getName());

        mode.performClick();          // mode: delete
        settle(100);
        StickerItem first = (StickerItem) packs.getItem(0);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.vh).performClick();
        assertFalse(new File(DownloadConfig.stickerDir, String.valueOf(first.getId())).exists());
        assertEquals(1, packs.getItemCount());

        manager.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(manager).getResultCode());
        assertTrue(manager.isFinishing());
        shadowOf(home).receiveResult(started.intent, Activity.RESULT_OK, null);
        settle(500);
        assertEquals(-1, strip.adapter.indexOfSticker(String.valueOf(first.getId())));
    }

    private static void pack(int id, String name) throws Exception {
        File dir = new File(DownloadConfig.stickerDir, String.valueOf(id));
        dir.mkdirs();
        try (FileWriter w = new FileWriter(new File(dir, String.valueOf(id)))) {
            w.write("{\"id\":" + id + ",\"name\":\"" + name + "\",\"count\":1}");
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, "01.png"))) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
