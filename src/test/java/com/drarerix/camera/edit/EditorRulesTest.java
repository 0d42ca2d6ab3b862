package com.drarerix.camera.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.activity.PhotoEditActivity;
import com.drarerix.camera.fragment.photoedit.StickerFragment;
import com.drarerix.camera.widgets.EditPictureView;
import com.drarerix.camera.widgets.OverlayView;
import com.talmetec.GraffitiView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The editor's rules: the doodle's step-back items wake up with the first stroke and drop the last stroke; Save does
 *  nothing while a tool is open; the bar's cancel throws a brightness change away; Back asks, "keep" stays, "leave"
 *  closes the editor. */
public class EditorRulesTest extends EditorTestBase {

    @Test
    public void doodleUndoSaveGuardCancelAndLeave() throws Exception {
        PhotoEditActivity editor = openEditor("from_edit");
        EditPictureView ev = editor.editPictureView;
        editor.findViewById(R.id.ol).performClick();
        RecyclerView tools = (RecyclerView) ev.graffitiHorizontalGroup.findViewById(R.id.a05);
        settle(100);
        assertFalse(tools.findViewHolderForAdapterPosition(2).itemView.isClickable());
        GraffitiView doodle = OverlayView.getGraffitiView(ev.overlayView);
        float scale = Math.min(doodle.getWidth() / 320f, doodle.getHeight() / 240f);
        float top = (doodle.getHeight() - 240 * scale) / 2;
        stroke(doodle, 40 * scale, 280 * scale, top + 60 * scale);
        stroke(doodle, 40 * scale, 280 * scale, top + 90 * scale);
        settle(100);
        assertTrue(tools.findViewHolderForAdapterPosition(2).itemView.isClickable());
        tap(tools, 2);                                      // step back: the second stroke goes
        editor.findViewById(R.id.on).performClick();        // the tool is open: no save
        settle(300);
        assertNull(shadowOf(editor).getNextStartedActivity());
        confirm(ev);
        Bitmap photo = StickerFragment.currentBitmap;
        assertTrue(Color.red(photo.getPixel(160, 60)) - Color.green(photo.getPixel(160, 60)) > 100);
        assertTrue(near(GREY, photo.getPixel(160, 90)));

        editor.findViewById(R.id.om).performClick();
        tap((RecyclerView) ev.adjustView.findViewById(R.id.o0).findViewById(R.id.a05), 2);
        ev.adjustView.mSbBrightness.setProgress(250);
        touchUp(ev.mAbv.findViewById(R.id.zw));             // cancel
        assertSame(photo, StickerFragment.currentBitmap);
        assertFalse(ev.adjustView.isShown());
        assertEquals(View.VISIBLE, ev.overlayView.getVisibility());

        editor.findViewById(R.id.ov).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.l1).performClick();   // keep editing
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.l2).performClick();   // leave
        assertTrue(editor.isFinishing());
    }
}
