package com.drarerix.camera.edit;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.activity.PhotoEditActivity;
import com.drarerix.camera.widgets.setting.MaskActivity;
import com.talmetec.DownloadConfig;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;

/** The watermark chosen on the watermark screen is drawn into the bottom-right corner of the photo that Save writes. */
public class WatermarkExportTest extends EditorTestBase {

    @Test
    public void chosenWatermarkIsDrawnIntoTheSavedPhoto() throws Exception {
        MaskActivity mask = Robolectric.buildActivity(MaskActivity.class).setup().visible().get();
        settle(100);
        ((RecyclerView) mask.findViewById(R.id.ht)).findViewHolderForAdapterPosition(3).itemView.performClick();
        PhotoEditActivity editor = openEditor("from_edit");
        editor.findViewById(R.id.on).performClick();
        for (int i = 0; i < 30 && !editor.isFinishing(); i++) {
            settle(200);
        }
        File[] saved = new File(DownloadConfig.exportDir).listFiles((dir, name) -> name.endsWith(".jpg"));
        Bitmap jpeg = BitmapFactory.decodeFile(saved[0].getPath());
        int mark = BitmapFactory.decodeResource(editor.getResources(), R.drawable.pt).getPixel(0, 0);
        assertTrue(near(mark, jpeg.getPixel(316, 236)));
        assertTrue(near(BLUE, jpeg.getPixel(4, 236)));
    }
}
