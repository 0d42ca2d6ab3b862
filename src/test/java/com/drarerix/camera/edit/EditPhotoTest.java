package com.drarerix.camera.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.activity.PhotoEditActivity;
import com.drarerix.camera.activity.ShareActivity;
import com.drarerix.camera.fragment.photoedit.StickerFragment;
import com.drarerix.camera.widgets.OverlayView;
import com.talmetec.DownloadConfig;
import com.talmetec.GraffitiView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

/** The camera page's album button, the picker, the editor with the photo; a doodle stroke; Save writes the
 *  JPEG with the confirmed stroke to the export folder and opens the share screen
 *  in place of the editor. */
public class EditPhotoTest extends EditorTestBase {

    @Test
    public void photoFromPickerIsDoodledAndSavedThenShared() throws Exception {
        PhotoEditActivity editor = openEditor("from_edit");
        assertEquals(320, StickerFragment.currentBitmap.getWidth());
        assertEquals(240, StickerFragment.currentBitmap.getHeight());

        editor.findViewById(R.id.ol).performClick();
        GraffitiView doodle = OverlayView.getGraffitiView(editor.editPictureView.overlayView);
        assertTrue(doodle.isShown());
        float scale = Math.min(doodle.getWidth() / 320f, doodle.getHeight() / 240f);
        float top = (doodle.getHeight() - 240 * scale) / 2;   // the photo is fitted to the centre
        stroke(doodle, 40 * scale, 280 * scale, top + 60 * scale);   // across the grey half, at y = 60
        confirm(editor.editPictureView);
        editor.findViewById(R.id.on).performClick();

        for (int i = 0; i < 30 && !editor.isFinishing(); i++) {
            settle(200);
        }
        File[] saved = new File(DownloadConfig.exportDir).listFiles((dir, name) -> name.endsWith(".jpg"));
        assertEquals(1, saved.length);
        Bitmap jpeg = BitmapFactory.decodeFile(saved[0].getPath());
        assertEquals(320, jpeg.getWidth());
        int ink = jpeg.getPixel(160, 60);
        assertTrue(Color.red(ink) - Color.green(ink) > 100);   // the thin red stroke
        assertTrue(near(GREY, jpeg.getPixel(160, 30)));
        assertTrue(near(BLUE, jpeg.getPixel(160, 180)));

        ShadowActivity.IntentForResult share = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(ShareActivity.class.getName(), share.intent.getComponent().getClassName());
        assertEquals(102, share.requestCode);
        assertEquals(saved[0].getName(), share.intent.getStringExtra("bitmapName") + ".jpg");
    }
}
