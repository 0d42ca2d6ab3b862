package com.drarerix.camera.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.activity.PhotoEditActivity;
import com.drarerix.camera.fragment.photoedit.StickerFragment;
import com.drarerix.camera.widgets.EditPictureView;

import org.junit.Test;

/** Filter: the tool lists 15 filters; a filter shows on the filter preview (the plain photo view hidden, but
 *  not for "None"); the bar's confirm makes the filtered photo the working one and shows the photo view again. */
public class FilterPhotoTest extends EditorTestBase {

    @Test
    public void chosenFilterBecomesThePhotoOnConfirm() throws Exception {
        PhotoEditActivity editor = openEditor("from_edit");
        EditPictureView ev = editor.editPictureView;
        editor.findViewById(R.id.ok).performClick();
        RecyclerView filters = (RecyclerView) ev.findViewById(R.id.o6);
        assertEquals(15, filters.getAdapter().getItemCount());
        tap(filters, 0);                                    // None
        assertEquals(View.VISIBLE, ev.overlayView.getVisibility());
        tap(filters, 11);                                   // Inkwell, black and white
        assertEquals(View.GONE, ev.overlayView.getVisibility());
        assertTrue(ev.mMagicImageView.isShown());

        confirm(ev);
        settle(300);
        int blueHalf = StickerFragment.currentBitmap.getPixel(160, 180);
        assertTrue(Math.abs(Color.red(blueHalf) - Color.blue(blueHalf)) < 12);
        assertEquals(View.VISIBLE, ev.overlayView.getVisibility());
        assertFalse(ev.mAbv.isShown());
    }
}
