package com.drarerix.camera.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.AppTestBase;
import com.drarerix.camera.FakeMediaProvider;
import com.drarerix.camera.activity.filterable.CameraActivity;
import com.drarerix.camera.fragment.PosterFragment;
import com.talmetec.ImageDeleteLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

/** N photos for a collage and a photo for a slot: a two-photo poster item opens the picker; taps fill the strip
 *  up to 2 (a third is refused), a strip photo is removed, "start" opens the poster editor with the photos and the
 *  poster id; the editor's slot button reopens the picker for one photo, which comes back as the slot's result. */
public class PickCollagePhotosTest extends AppTestBase {

    @Test
    public void collagePickerFillsStripOpensPosterEditorWhoseSlotPicksAgain() throws Exception {
        File a = FakeMediaProvider.addPhoto("Camera", "a", 120, 160, Color.RED);
        File b = FakeMediaProvider.addPhoto("Camera", "b", 120, 160, Color.GREEN);
        File c = FakeMediaProvider.addPhoto("Camera", "c", 120, 160, Color.BLUE);
        CameraActivity home = startHome();
        PhotoSelectActivity.startFromCollage(home, 2, 2);   // as a store poster item does: 2 photos, the built-in poster 2
        PhotoSelectActivity picker = next(home, PhotoSelectActivity.class);
        settle(1000);
        RecyclerView grid = PickPhotoTest.grid(picker);
        for (int i = 0; i < 3; i++) tap(grid, i);   // c, b, a
        assertEquals(2, picker.mLlSelectPhotos.getChildCount());
        assertEquals(picker.getString(R.string.ht, "2"), ShadowToast.getTextOfLatestToast());
        ((ImageDeleteLayout) picker.mLlSelectPhotos.getChildAt(0)).getRlDelete().performClick();
        settle(200);
        assertEquals("1", picker.mTvPhotocount.getText().toString());
        tap(grid, 2);
        picker.findViewById(R.id.i7).performClick();

        Intent edit = shadowOf(picker).getNextStartedActivity();
        assertEquals(SimplePosterActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(Arrays.asList(b.getPath(), a.getPath()), edit.getStringArrayListExtra("photos"));
        assertEquals(2, edit.getIntExtra("posterId", 0));
        assertTrue(picker.isFinishing());

        SimplePosterActivity poster = Robolectric.buildActivity(SimplePosterActivity.class, edit).setup().visible().get();
        settle(1000);
        posterFragment(poster).mComplexLayout.photoViews.get(1).performClick();
        posterFragment(poster).mComplexLayout.reselectButton.performClick();
        Intent pick = shadowOf(poster).peekNextStartedActivityForResult().intent;
        assertEquals(1, shadowOf(poster).getNextStartedActivityForResult().requestCode);   // the slot tapped
        PhotoSelectActivity slotPicker = Robolectric.buildActivity(PhotoSelectActivity.class, pick).setup().visible().get();
        settle(1000);
        tap(PickPhotoTest.grid(slotPicker), 0);
        assertTrue(slotPicker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(slotPicker).getResultCode());
        assertEquals(c.getPath(), shadowOf(slotPicker).getResultIntent().getStringExtra("photo"));
        shadowOf(poster).receiveResult(pick, Activity.RESULT_OK, shadowOf(slotPicker).getResultIntent());
        assertEquals(c.getPath(), posterFragment(poster).photoPaths.get(1));
    }

    private static void tap(RecyclerView grid, int position) throws InterruptedException {
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle(200);
    }

    private static PosterFragment posterFragment(SimplePosterActivity poster) {
        for (Fragment f : poster.getSupportFragmentManager().getFragments()) if (f instanceof PosterFragment) return (PosterFragment) f;
        return null;
    }
}
