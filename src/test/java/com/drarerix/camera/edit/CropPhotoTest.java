package com.drarerix.camera.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.activity.PhotoEditActivity;
import com.drarerix.camera.beans.CropRatioItem;
import com.drarerix.camera.fragment.photoedit.PhotoCropActivity;
import com.drarerix.camera.fragment.photoedit.StickerFragment;
import com.drarerix.camera.widgets.OverlayView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** Crop screen: adjust's crop opens it for request 100 with the photo; the 1:1 ratio from the ratio popup and
 *  a quarter turn back; its save hands the square, turned photo back, which the editor then shows. */
public class CropPhotoTest extends EditorTestBase {

    @Test
    public void cropToSquareTurnedAndHandedBack() throws Exception {
        PhotoEditActivity editor = openEditor("from_edit");
        editor.findViewById(R.id.om).performClick();
        tap((RecyclerView) editor.editPictureView.adjustView.findViewById(R.id.o0).findViewById(R.id.a05), 0);
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(PhotoCropActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(100, started.requestCode);
        PhotoCropActivity crop = Robolectric.buildActivity(PhotoCropActivity.class, started.intent).setup().visible().get();
        settle(300);

        crop.findViewById(R.id.i2).performClick();
        assertTrue(PhotoCropActivity.getRatioPopup(crop).isShowing());
        tap((RecyclerView) PhotoCropActivity.getRatioPopup(crop).getContentView().findViewById(R.id.ug), 1);   // 1:1
        crop.findViewById(R.id.hz).performClick();         // -90 degrees: the grey top goes to the left
        crop.findViewById(R.id.hx).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        assertTrue(crop.isFinishing());
        Bitmap square = StickerFragment.currentBitmap;
        assertEquals(square.getWidth(), square.getHeight());
        assertTrue(square.getWidth() > 150);
        assertTrue(near(GREY, square.getPixel(square.getWidth() / 5, square.getHeight() / 2)));
        assertTrue(near(BLUE, square.getPixel(square.getWidth() * 4 / 5, square.getHeight() / 2)));

        shadowOf(editor).receiveResult(started.intent, Activity.RESULT_OK, null);
        BitmapDrawable shown = (BitmapDrawable) OverlayView.getImageView(editor.editPictureView.overlayView).getDrawable();
        assertSame(square, shown.getBitmap());

        editor.findViewById(R.id.om).performClick();   // a second crop starts again from "free"
        tap((RecyclerView) editor.editPictureView.adjustView.findViewById(R.id.o0).findViewById(R.id.a05), 0);
        Robolectric.buildActivity(PhotoCropActivity.class, shadowOf(editor).getNextStartedActivityForResult().intent).setup();
        assertEquals(PhotoCropActivity.getRatioIconIds().length, PhotoCropActivity.getCropRatioItems().size());
        assertFalse(((CropRatioItem) PhotoCropActivity.getCropRatioItems().get(1)).isSelected);
    }
}
