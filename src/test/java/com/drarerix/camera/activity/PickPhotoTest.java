package com.drarerix.camera.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.AppTestBase;
import com.drarerix.camera.FakeMediaProvider;
import com.drarerix.camera.activity.filterable.CameraActivity;
import com.drarerix.camera.fragment.CameraFragment;
import com.drarerix.camera.fragment.PhoneAlbumsFragment;
import com.drarerix.camera.fragment.PhonePhotosFragment;

import org.junit.Test;

import java.io.File;

/** A photo to edit: the home's album button opens the picker on the Camera album; the bar lists the albums;
 *  an album's photo (newest first) opens the editor with that file. */
public class PickPhotoTest extends AppTestBase {

    @Test
    public void albumButtonOpensPickerWhosePhotoGoesToEditor() throws Exception {
        FakeMediaProvider.addPhoto("Camera", "selfie", 120, 160, Color.RED);
        FakeMediaProvider.addPhoto("Trips", "beach", 160, 120, Color.BLUE);
        File newest = FakeMediaProvider.addPhoto("Trips", "hill", 160, 120, Color.GREEN);

        CameraActivity home = startHome();
        ((CameraFragment) home.pagerAdapter.getItem(0)).mCameraBottomBar.expandButton.performClick();
        PhotoSelectActivity picker = next(home, PhotoSelectActivity.class);
        settle(1000);
        assertTrue(PhotoSelectActivity.getActiveFragment(picker) instanceof PhonePhotosFragment);
        assertEquals("CAMERA", picker.mTvAlBumnName.getText().toString());
        assertEquals(1, grid(picker).getAdapter().getItemCount());
        assertNotSame(Looper.getMainLooper().getThread(), FakeMediaProvider.queryThread); // the albums are read off the UI thread

        picker.findViewById(R.id.j1).performClick();
        settle(1000);
        assertTrue(PhotoSelectActivity.getActiveFragment(picker) instanceof PhoneAlbumsFragment);
        RecyclerView albums = grid(picker);
        assertEquals(2, albums.getAdapter().getItemCount());
        albums.findViewHolderForAdapterPosition(0).itemView.performClick();   // most photos first: Trips
        settle(1000);
        assertEquals("TRIPS", picker.mTvAlBumnName.getText().toString());
        RecyclerView photos = grid(picker);
        assertEquals(2, photos.getAdapter().getItemCount());
        photos.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent edit = shadowOf(picker).getNextStartedActivity();
        assertEquals(PhotoEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(newest.getAbsolutePath(), edit.getStringExtra("photo_select"));
        assertEquals(1, edit.getIntExtra("photo_source_type", -1));
        assertTrue(picker.isFinishing());
    }

    static RecyclerView grid(PhotoSelectActivity picker) {
        return (RecyclerView) PhotoSelectActivity.getActiveFragment(picker).getView().findViewById(R.id.oe);
    }
}
