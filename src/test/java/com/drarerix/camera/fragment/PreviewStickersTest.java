package com.drarerix.camera.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.drarerix.camera.AppTestBase;
import com.drarerix.camera.activity.filterable.CameraActivity;
import com.drarerix.camera.fragment.photoedit.StickerFragment;
import com.talmetec.DownloadConfig;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;

/** Camera: a downloaded sticker pack and a text, picked from the bottom bar's panels, lie on the preview and are
 * burnt into the photo. */
public class PreviewStickersTest extends AppTestBase {

    @Test
    public void stickerAndTextFromPanelsGoOnPreviewAndIntoPhoto() throws Exception {
        File pack = new File(DownloadConfig.stickerDir, "30001");
        pack.mkdirs();
        try (FileWriter w = new FileWriter(new File(pack, "30001"))) {
            w.write("{\"id\":30001,\"name\":\"Reds\",\"count\":1}");
        }
        Bitmap red = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(new File(pack, "01.png"))) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CameraActivity activity = startHome();
        CameraFragment f = (CameraFragment) activity.pagerAdapter.getItem(0);
        settle(500);

        f.mCameraBottomBar.stickerButton.performClick();
        settle(500);
        assertEquals(View.VISIBLE, f.mCameraBottomBar.stickerGroup.getVisibility());
        int packIndex = f.mCameraBottomBar.stickerGroup.adapter.indexOfSticker("30001");
        f.mCameraBottomBar.stickerGroup.recyclerView.findViewHolderForAdapterPosition(packIndex).itemView.performClick();
        settle(300);
        assertTrue(f.mCameraBottomBar.stateManager.isShowing());
        RecyclerView grid = (RecyclerView) ((ViewGroup) f.mCameraBottomBar.stateManager.getContentView()).getChildAt(0);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle(300);
        assertTrue(!f.mCameraBottomBar.stateManager.isShowing());
        assertEquals(1, f.overlayView.getStickerView().getStickerCount());

        f.mCameraBottomBar.textButton.performClick();
        settle(500);
        assertEquals(View.VISIBLE, f.mCameraBottomBar.textGroup.getVisibility());
        assertEquals(View.GONE, f.mCameraBottomBar.stickerGroup.getVisibility());
        RecyclerView texts = f.mCameraBottomBar.textGroup.findViewById(com.aisa.beauty.selfie.camera.R.id.a05);
        texts.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle(300);
        assertEquals(2, f.overlayView.getStickerView().getStickerCount());

        f.mCameraBottomBar.centerButton.performClick();   // a black frame: red can only come from the sticker
        settle(1500);
        Bitmap photo = StickerFragment.currentBitmap;
        int reds = 0;
        for (int y = 0; y < photo.getHeight(); y += 4) {
            for (int x = 0; x < photo.getWidth(); x += 4) {
                int p = photo.getPixel(x, y);
                if (Color.red(p) > 200 && Color.green(p) < 50) {
                    reds++;
                }
            }
        }
        assertTrue("sticker burnt into the photo: " + reds, reds > 50);
    }
}
