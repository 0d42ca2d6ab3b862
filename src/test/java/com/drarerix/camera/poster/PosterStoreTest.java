package com.drarerix.camera.poster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.AppTestBase;
import com.drarerix.camera.FakeMediaProvider;
import com.drarerix.camera.activity.PhotoSelectActivity;
import com.drarerix.camera.activity.SimplePosterActivity;
import com.drarerix.camera.activity.StorePosterCategoryListActivity;
import com.drarerix.camera.activity.StorePosterDetailListActivity;
import com.drarerix.camera.activity.StorePosterUseDetailActivity;
import com.drarerix.camera.activity.filterable.CameraActivity;
import com.drarerix.camera.fragment.PosterFragment;
import com.talmetec.DownloadConfig;

import org.junit.Test;

import java.io.File;

/** Poster store: the mall's poster entry, its one category, the grid, the big view whose button downloads and
 *  unzips poster 301, then "use": the picker for its 2 photos, whose start opens the poster editor on template 301. */
public class PosterStoreTest extends AppTestBase {

    @Test
    public void mallPosterCategoryGridBigViewDownloadThenUseInEditor() throws Exception {
        File red = FakeMediaProvider.addPhoto("Camera", "red", 200, 300, Color.RED);
        FakeMediaProvider.addPhoto("Camera", "blue", 300, 200, Color.BLUE);
        CameraActivity home = startHome();
        home.mainTabLayout.fourthTabButton.performClick();
        settle(2000);
        RecyclerView kinds = home.pagerAdapter.getItem(1).getView().findViewById(R.id.vj);
        kinds.getChildAt(0).performClick();

        StorePosterCategoryListActivity categories = next(home, StorePosterCategoryListActivity.class);
        settle(2000);
        RecyclerView list = (RecyclerView) categories.findViewById(R.id.jb);
        assertEquals(1, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();

        StorePosterDetailListActivity grid = next(categories, StorePosterDetailListActivity.class);
        settle(2000);
        RecyclerView cells = (RecyclerView) grid.findViewById(R.id.j7);
        assertEquals(1, cells.getAdapter().getItemCount());
        cells.getChildAt(0).performClick();

        StorePosterUseDetailActivity big = next(grid, StorePosterUseDetailActivity.class);
        assertEquals(301, big.posters.get(big.mViewPager.getCurrentItem()).getId());
        big.mLoadButton.performClick();
        File template = new File(DownloadConfig.dir + "/poster/301/301.json");
        for (int i = 0; i < 30 && !template.isFile(); i++) settle(300);
        settle(500);
        assertTrue(template.isFile());
        assertTrue(big.posters.get(0).isDownLoaded());

        big.mLoadButton.performClick();
        PhotoSelectActivity picker = next(big, PhotoSelectActivity.class);
        settle(1000);
        RecyclerView photos = (RecyclerView) PhotoSelectActivity.getActiveFragment(picker).getView().findViewById(R.id.oe);
        for (int p : new int[]{0, 1, 0}) {   // the third is over the poster's 2 photos: refused
            photos.findViewHolderForAdapterPosition(p).itemView.performClick();
            settle(200);
        }
        assertEquals(2, PhotoSelectActivity.getSelectedPaths(picker).size());
        picker.findViewById(R.id.i7).performClick();

        Intent use = shadowOf(picker).peekNextStartedActivity();
        assertEquals(301, use.getIntExtra("posterId", 0));
        assertEquals(2, use.getStringArrayListExtra("photos").size());
        assertTrue(use.getStringArrayListExtra("photos").contains(red.getAbsolutePath()));
        assertTrue(picker.isFinishing());
        SimplePosterActivity editor = next(picker, SimplePosterActivity.class);
        settle(1000);
        PosterFragment poster = (PosterFragment) editor.getSupportFragmentManager().getFragments().get(1);
        assertTrue(poster.isVisible());
        assertEquals(301, PosterFragment.getAdapter(poster).getItem(PosterFragment.getSelectedIndex(poster)).getPuzzInfo().redId);
        assertEquals(4, poster.mComplexLayout.getChildCount());   // its ground, 2 photos, caption
    }
}
