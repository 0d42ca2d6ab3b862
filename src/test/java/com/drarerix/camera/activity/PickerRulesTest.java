package com.drarerix.camera.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;

import com.drarerix.camera.AppTestBase;
import com.drarerix.camera.FakeMediaProvider;
import com.drarerix.camera.activity.filterable.CameraActivity;
import com.drarerix.camera.fragment.PhoneAlbumsFragment;

import org.junit.Test;

import java.io.File;

/** The picker's rules: without a Camera album it opens on the album list, most photos first; gifs are left out and a
 *  file without an extension neither shows nor hides the older photos; a sticker or font store item opens the editor
 *  with its status (33, 44). */
public class PickerRulesTest extends AppTestBase {

    @Test
    public void albumListRowsAndStoreStatuses() throws Exception {
        File older = FakeMediaProvider.addPhoto("Trips", "older", 80, 80, Color.RED);
        FakeMediaProvider.photos.add(new File(older.getParent(), "IMG_0002"));
        FakeMediaProvider.addPhoto("Trips", "newer", 80, 80, Color.BLUE);
        FakeMediaProvider.photos.add(new File(older.getParent(), "anim.gif"));
        File selfie = FakeMediaProvider.addPhoto("Selfies", "me", 80, 80, Color.GREEN);
        CameraActivity home = startHome();

        PhotoSelectActivity.startFrom(home, "from_sticker_store");
        PhotoSelectActivity picker = next(home, PhotoSelectActivity.class);
        settle(1000);
        assertTrue(PhotoSelectActivity.getActiveFragment(picker) instanceof PhoneAlbumsFragment);
        RecyclerView albums = PickPhotoTest.grid(picker);
        assertEquals(2, albums.getAdapter().getItemCount());
        albums.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle(1000);
        assertEquals("TRIPS", picker.mTvAlBumnName.getText().toString());
        assertEquals(2, PickPhotoTest.grid(picker).getAdapter().getItemCount());   // newer, older; not the gif

        assertEquals(33, openEditorFrom(home, "from_sticker_store", 1).getIntExtra("status", 0));
        Intent edit = openEditorFrom(home, "from_font_store", 1);
        assertEquals(44, edit.getIntExtra("status", 0));
        assertEquals(selfie.getPath(), edit.getStringExtra("photo_select"));
    }

    /** Opens the picker from the given source, taps the first photo of the given album row. */
    private static Intent openEditorFrom(CameraActivity home, String from, int album) throws InterruptedException {
        PhotoSelectActivity.startFrom(home, from);
        PhotoSelectActivity picker = next(home, PhotoSelectActivity.class);
        settle(1000);
        PickPhotoTest.grid(picker).findViewHolderForAdapterPosition(album).itemView.performClick();
        settle(1000);
        PickPhotoTest.grid(picker).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(picker.isFinishing());
        return shadowOf(picker).getNextStartedActivity();
    }
}
