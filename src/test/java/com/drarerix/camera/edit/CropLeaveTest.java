package com.drarerix.camera.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.activity.PhotoEditActivity;
import com.drarerix.camera.fragment.photoedit.PhotoCropActivity;
import com.drarerix.camera.fragment.photoedit.StickerFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The crop screen's rules: a turn shows its angle; its back asks, "keep" stays, "leave" closes it without a result,
 *  and the editor keeps its photo unchanged. */
public class CropLeaveTest extends EditorTestBase {

    @Test
    public void leavingTheCropKeepsThePhoto() throws Exception {
        PhotoEditActivity editor = openEditor("from_edit");
        Bitmap before = StickerFragment.currentBitmap;
        editor.findViewById(R.id.om).performClick();
        tap((RecyclerView) editor.editPictureView.adjustView.findViewById(R.id.o0).findViewById(R.id.a05), 0);
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        PhotoCropActivity crop = Robolectric.buildActivity(PhotoCropActivity.class, started.intent).setup().visible().get();
        crop.findViewById(R.id.hz).performClick();
        assertEquals("-90.0\u00b0", ((TextView) crop.findViewById(R.id.i0)).getText().toString());

        crop.findViewById(R.id.hw).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.l1).performClick();   // keep cropping
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(crop.isFinishing());
        crop.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.l2).performClick();   // leave
        assertTrue(crop.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(crop).getResultCode());

        shadowOf(editor).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertSame(before, StickerFragment.currentBitmap);
    }
}
