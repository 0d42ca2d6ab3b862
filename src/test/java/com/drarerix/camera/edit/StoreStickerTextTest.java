package com.drarerix.camera.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;

import com.drarerix.camera.activity.PhotoEditActivity;
import com.drarerix.camera.activity.PhotoSelectActivity;
import com.drarerix.camera.fragment.photoedit.StickerFragment;
import com.drarerix.camera.widgets.EditPictureView;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;

/** From a store item: a photo picked after the sticker store's "use" opens the editor in sticker mode (status
 *  33), a sticker is put on and confirmed into the photo; after the font store's, in text mode (44) with a text
 *  on it, whose words are replaced and confirmed into the photo. */
public class StoreStickerTextTest extends EditorTestBase {

    @Test
    public void stickerAndTextFromStoreAreConfirmedIntoThePhoto() throws Exception {
        PhotoEditActivity editor = openEditor("from_sticker_store");
        assertEquals(33, editor.getIntent().getIntExtra("status", -1));
        EditPictureView ev = editor.editPictureView;
        assertTrue(ev.overlayView.getStickerView().isShown());
        File png = new File(Environment.getExternalStorageDirectory(), "sticker/01.png");
        png.getParentFile().mkdirs();
        Bitmap green = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(png)) {
            green.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ev.overlayView.addSticker(png.getPath());
        confirm(ev);
        assertTrue(near(Color.GREEN, StickerFragment.currentBitmap.getPixel(160, 120)));   // centred on the photo
        assertTrue(near(GREY, StickerFragment.currentBitmap.getPixel(10, 10)));

        PhotoSelectActivity.startFrom(editor, "from_font_store");
        editor = pickInto(editor);
        ev = editor.editPictureView;
        assertEquals(1, ev.overlayView.getStickerView().getStickerCount());   // the text, ready to edit
        ev.overlayView.addTextSticker("Hello", false);
        confirm(ev);
        Bitmap photo = StickerFragment.currentBitmap;
        int ink = 0;
        for (int y = 0; y < 120; y++) {
            for (int x = 0; x < 320; x++) {
                ink += near(GREY, photo.getPixel(x, y)) ? 0 : 1;   // "Hello", drawn across the photo's middle
            }
        }
        assertTrue(ink > 100);
    }
}
