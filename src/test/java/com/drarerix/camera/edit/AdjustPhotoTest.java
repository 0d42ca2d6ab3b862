package com.drarerix.camera.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.activity.PhotoEditActivity;
import com.drarerix.camera.fragment.photoedit.StickerFragment;
import com.drarerix.camera.widgets.EditPictureView;

import org.junit.Test;

/** Adjust: rotate turns the photo a quarter clockwise at once; the brightness and contrast bars change it
 *  when the bar's confirm is pressed. */
public class AdjustPhotoTest extends EditorTestBase {

    @Test
    public void rotateBrightenAndLowerContrast() throws Exception {
        PhotoEditActivity editor = openEditor("from_edit");
        EditPictureView ev = editor.editPictureView;
        editor.findViewById(R.id.om).performClick();
        assertTrue(ev.adjustView.isShown());
        RecyclerView tools = (RecyclerView) ev.adjustView.findViewById(R.id.o0).findViewById(R.id.a05);

        tap(tools, 1);                                      // rotate: the grey top goes to the right
        Bitmap photo = StickerFragment.currentBitmap;
        assertEquals(240, photo.getWidth());
        assertEquals(320, photo.getHeight());
        assertTrue(near(GREY, photo.getPixel(180, 160)));
        assertTrue(near(BLUE, photo.getPixel(60, 160)));

        tap(tools, 2);
        assertTrue(ev.adjustView.mLlBrightness.isShown());
        ev.adjustView.mSbBrightness.setProgress(200);      // +73 on each channel
        confirm(ev);
        assertTrue(near(Color.rgb(173, 173, 173), StickerFragment.currentBitmap.getPixel(180, 160)));

        editor.findViewById(R.id.om).performClick();
        tap(tools, 3);
        assertTrue(ev.adjustView.mLlContrast.isShown());
        ev.adjustView.mSbContrast.setProgress(60);         // each channel times 60/127
        confirm(ev);
        assertTrue(near(Color.rgb(82, 82, 82), StickerFragment.currentBitmap.getPixel(180, 160)));
        assertTrue(ev.overlayView.isShown());
    }
}
