package com.drarerix.camera.poster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.AppTestBase;
import com.drarerix.camera.FakeMediaProvider;
import com.drarerix.camera.activity.PhotoSelectActivity;
import com.drarerix.camera.activity.ShareActivity;
import com.drarerix.camera.activity.SimplePosterActivity;
import com.drarerix.camera.activity.StorePosterCategoryListActivity;
import com.drarerix.camera.activity.StorePosterDetailListActivity;
import com.drarerix.camera.activity.filterable.CameraActivity;
import com.drarerix.camera.fragment.PosterFragment;
import com.talmetec.DownloadConfig;

import org.junit.Test;

import java.io.File;

/** Poster editor: a grid cell's button downloads poster 301 and then opens the picker; its 2 photos open the
 *  editor on 301 beside the built-in 2-photo template; a thumbnail applies the other; a photo is replaced through
 *  the picker; the header opens the store for 2 photos; save writes the poster as JPEG and opens the result page. */
public class PosterEditTest extends AppTestBase {

    @Test
    public void gridDownloadPickerEditorTemplatesReplaceSave() throws Exception {
        FakeMediaProvider.addPhoto("Camera", "red", 200, 300, Color.RED);
        FakeMediaProvider.addPhoto("Camera", "blue", 300, 200, Color.BLUE);
        File green = FakeMediaProvider.addPhoto("Trips", "green", 100, 100, Color.GREEN);
        CameraActivity home = startHome();
        home.mainTabLayout.fourthTabButton.performClick();
        settle(2000);
        ((RecyclerView) home.pagerAdapter.getItem(1).getView().findViewById(R.id.vj)).getChildAt(0).performClick();
        StorePosterCategoryListActivity categories = next(home, StorePosterCategoryListActivity.class);
        settle(2000);
        ((RecyclerView) categories.findViewById(R.id.jb)).getChildAt(0).performClick();
        StorePosterDetailListActivity grid = next(categories, StorePosterDetailListActivity.class);
        settle(2000);
        View button = ((RecyclerView) grid.findViewById(R.id.j7)).getChildAt(0).findViewById(R.id.vz);
        button.performClick();
        File template = new File(DownloadConfig.dir + "/poster/301/301.json");
        for (int i = 0; i < 30 && !template.isFile(); i++) settle(300);
        settle(500);
        assertTrue(template.isFile());
        button.performClick();

        PhotoSelectActivity picker = next(grid, PhotoSelectActivity.class);
        settle(1000);
        RecyclerView photos = (RecyclerView) PhotoSelectActivity.getActiveFragment(picker).getView().findViewById(R.id.oe);
        for (int p : new int[]{0, 1}) {
            photos.findViewHolderForAdapterPosition(p).itemView.performClick();
            settle(200);
        }
        picker.findViewById(R.id.i7).performClick();
        SimplePosterActivity editor = next(picker, SimplePosterActivity.class);
        settle(1000);
        PosterFragment poster = (PosterFragment) editor.getSupportFragmentManager().getFragments().get(1);
        assertEquals(3, PosterFragment.getAdapter(poster).getItemCount());   // the store header, built-in 2, 301
        assertEquals(301, PosterFragment.getAdapter(poster).getItem(PosterFragment.getSelectedIndex(poster)).getPuzzInfo().redId);

        RecyclerView thumbs = (RecyclerView) editor.findViewById(R.id.o7);
        int other = PosterFragment.getSelectedIndex(poster) == 1 ? 2 : 1;
        thumbs.findViewHolderForAdapterPosition(other).itemView.performClick();
        settle(200);
        assertEquals(2, PosterFragment.getAdapter(poster).getItem(other).getPuzzInfo().redId);
        assertEquals(other, PosterFragment.getSelectedIndex(poster));

        poster.mComplexLayout.photoViews.get(1).performClick();
        settle(200);
        poster.mComplexLayout.reselectButton.performClick();
        Intent pick = shadowOf(editor).getNextStartedActivity();
        assertEquals(PhotoSelectActivity.class.getName(), pick.getComponent().getClassName());
        assertTrue(pick.getBooleanExtra("isforresult", false));
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("photo", green.getAbsolutePath()));
        assertEquals(green.getAbsolutePath(), poster.photoPaths.get(1));

        thumbs.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent store = shadowOf(editor).getNextStartedActivity();
        assertEquals(StorePosterDetailListActivity.class.getName(), store.getComponent().getClassName());
        assertEquals(2, store.getBundleExtra("bundle").getStringArrayList("selected_photos").size());

        editor.findViewById(R.id.simple_poster_save).performClick();
        for (int i = 0; i < 30 && shadowOf(editor).peekNextStartedActivity() == null; i++) settle(200);
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(1, share.getIntExtra("sharetype", -1));
        Bitmap saved = BitmapFactory.decodeFile(DownloadConfig.exportDir + "/" + share.getStringExtra("bitmapName") + ".jpg");
        int w = saved.getWidth(), h = saved.getHeight();
        assertEquals(600 / 900f, w / (float) h, 0.01f);
        assertNear(0xFFE3F2FD, saved.getPixel(5, 5));                  // the built-in template's ground
        assertNear(Color.GREEN, saved.getPixel(w / 4, h * 585 / 900));  // its second photo, clear of the reselect button
        assertNear(Color.BLUE, saved.getPixel(w / 2, h * 215 / 900));  // the first pick: the newest photo
    }

    static void assertNear(int expected, int actual) {
        int d = Math.abs(Color.red(expected) - Color.red(actual)) + Math.abs(Color.green(expected) - Color.green(actual))
                + Math.abs(Color.blue(expected) - Color.blue(actual));
        assertTrue(Integer.toHexString(expected) + " vs " + Integer.toHexString(actual), d < 40);
    }
}
