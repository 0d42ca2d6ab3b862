package com.drarerix.camera.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.activity.PhotoSelectActivity;
import com.drarerix.camera.activity.filterable.CameraActivity;
import com.drarerix.camera.adapters.store.StoreColorDetailActivity;
import com.drarerix.camera.adapters.store.StoreColorListActivity;
import com.drarerix.camera.widgets.DownLoadBottomProgressView;

import org.junit.Test;

/** Colours: the mall's colour tile, the list from the app config, a free colour's detail, then use, which closes the list. */
public class StoreColorTest extends StoreTestBase {

    @Test
    public void mallColourTileListFreeColourIsReadyToUse() throws Exception {
        CameraActivity home = startHome();
        tapMallTile(openMall(home), 4);

        StoreColorListActivity list = next(home, StoreColorListActivity.class);
        RecyclerView colours = (RecyclerView) list.findViewById(R.id.ir);
        assertEquals(1, colours.getAdapter().getItemCount());
        colours.getChildAt(0).performClick();

        StoreColorDetailActivity detail = next(list, StoreColorDetailActivity.class);
        assertEquals(3, ((RecyclerView) detail.findViewById(R.id.iw)).getAdapter().getItemCount()); // header + 2 photos
        DownLoadBottomProgressView button = (DownLoadBottomProgressView) detail.findViewById(R.id.iu);
        assertEquals(detail.getString(R.string.j4), button.getButtonText());
        button.performClick();
        assertEquals("from_font_store", next(detail, PhotoSelectActivity.class).getIntent().getStringExtra("from"));
        assertTrue(list.isFinishing());
    }
}
