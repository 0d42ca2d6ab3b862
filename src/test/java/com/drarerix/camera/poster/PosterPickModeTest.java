package com.drarerix.camera.poster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.AppTestBase;
import com.drarerix.camera.FakeMediaProvider;
import com.drarerix.camera.activity.SimplePosterActivity;
import com.drarerix.camera.activity.StorePosterDetailListActivity;
import com.drarerix.camera.activity.StorePosterUseDetailActivity;
import com.drarerix.camera.activity.filterable.CameraActivity;
import com.drarerix.camera.fragment.PosterFragment;
import com.drarerix.camera.fragment.PuzzFragment;

import com.talmetec.DownloadConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.ArrayList;

/** The store opened from the poster editor (photos in hand): the grid lists posters for that photo count, a cell's
 *  button and the big view's button go straight to an editor on the poster with the same photos, and the first
 *  editor, shown again, lists the new poster and keeps its own template. */
public class PosterPickModeTest extends AppTestBase {

    @Test
    public void storeFromEditorUsesPostersWithTheSamePhotosAndEditorReloadsOnReturn() throws Exception {
        CameraActivity home = startHome();
        ArrayList<String> photos = new ArrayList<>();
        photos.add(FakeMediaProvider.addPhoto("Camera", "red", 200, 300, Color.RED).getAbsolutePath());
        photos.add(FakeMediaProvider.addPhoto("Camera", "blue", 300, 200, Color.BLUE).getAbsolutePath());
        File plain = new File(DownloadConfig.dir + "/poster/.nomedia");   // a plain file among the templates
        plain.getParentFile().mkdirs();
        assertTrue(plain.createNewFile());
        SimplePosterActivity.startWithPhotosAndPosterId(home, photos, 2);
        Intent open = shadowOf(home).getNextStartedActivity();
        ActivityController<SimplePosterActivity> first = Robolectric.buildActivity(SimplePosterActivity.class, open).setup().visible();
        SimplePosterActivity editor = first.get();
        settle(500);
        PosterFragment poster = (PosterFragment) editor.getSupportFragmentManager().getFragments().get(1);
        assertEquals(2, PosterFragment.getAdapter(poster).getItemCount());   // the store header, built-in 2
        ((RecyclerView) editor.findViewById(R.id.o7)).findViewHolderForAdapterPosition(0).itemView.performClick();

        StorePosterDetailListActivity grid = next(editor, StorePosterDetailListActivity.class);
        first.pause().stop();
        settle(2000);
        assertEquals("2P", ((android.widget.TextView) grid.findViewById(R.id.ip)).getText().toString());
        RecyclerView cells = (RecyclerView) grid.findViewById(R.id.j7);
        assertEquals(1, cells.getAdapter().getItemCount());
        View button = cells.getChildAt(0).findViewById(R.id.vz);
        button.performClick();
        File template = new File(DownloadConfig.dir + "/poster/301/301.json");
        for (int i = 0; i < 30 && !template.isFile(); i++) settle(300);
        settle(500);
        button.performClick();
        Intent use = shadowOf(grid).getNextStartedActivity();
        assertEquals(SimplePosterActivity.class.getName(), use.getComponent().getClassName());
        assertEquals(301, use.getIntExtra("posterId", 0));
        assertEquals(photos, use.getStringArrayListExtra("photos"));

        cells.getChildAt(0).performClick();
        StorePosterUseDetailActivity big = next(grid, StorePosterUseDetailActivity.class);
        big.mLoadButton.performClick();
        use = shadowOf(big).getNextStartedActivity();
        assertEquals(SimplePosterActivity.class.getName(), use.getComponent().getClassName());
        assertEquals(301, use.getIntExtra("posterId", 0));
        assertEquals(photos, use.getStringArrayListExtra("photos"));

        first.restart().start().resume();
        settle(500);
        assertEquals(3, PosterFragment.getAdapter(poster).getItemCount());
        assertEquals(2, PosterFragment.getAdapter(poster).getItem(PosterFragment.getSelectedIndex(poster)).getPuzzInfo().redId);
        assertEquals(4, poster.mComplexLayout.getChildCount());   // its ground, 2 photos, caption: once

        first.recreate();   // turned: the restored pages are kept, none added
        assertEquals(2, first.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PuzzFragment || f instanceof PosterFragment).count());
    }
}
