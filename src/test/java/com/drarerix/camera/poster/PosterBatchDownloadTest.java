package com.drarerix.camera.poster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.AppTestBase;
import com.drarerix.camera.activity.StorePosterDetailListActivity;
import com.drarerix.camera.activity.filterable.CameraActivity;
import com.talmetec.DownloadConfig;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The poster grid's select mode: its bottom button with nothing selected, with a poster to download (downloads and
 *  unzips it, then leaves select mode), and with only downloaded posters selected. */
public class PosterBatchDownloadTest extends AppTestBase {

    @Test
    public void selectModeButtonRefusesEmptyDownloadsSelectedRefusesDownloaded() throws Exception {
        CameraActivity home = startHome();
        StorePosterDetailListActivity.launch(home, "1", "Spring");   // as a category's click does
        StorePosterDetailListActivity grid = next(home, StorePosterDetailListActivity.class);
        settle(2000);
        View select = grid.findViewById(R.id.j3);
        RecyclerView cells = (RecyclerView) grid.findViewById(R.id.j7);

        select.performClick();
        assertEquals(View.VISIBLE, grid.mBottomProgressView.getVisibility());
        grid.mBottomProgressView.performClick();
        assertEquals(grid.getString(R.string.h6), ShadowToast.getTextOfLatestToast());

        cells.getChildAt(0).findViewById(R.id.vy).performClick();
        assertEquals(grid.getString(R.string.iz, 1), grid.mBottomProgressView.getButtonText());
        grid.mBottomProgressView.performClick();
        File template = new File(DownloadConfig.dir + "/poster/301/301.json");
        for (int i = 0; i < 30 && !template.isFile(); i++) settle(300);
        settle(500);
        assertTrue(template.isFile());
        assertEquals(grid.getString(R.string.j6), ((android.widget.TextView) select).getText().toString());
        assertEquals(View.GONE, grid.mBottomProgressView.getVisibility());

        select.performClick();
        settle(200);
        cells.getChildAt(0).findViewById(R.id.vy).performClick();
        grid.mBottomProgressView.performClick();
        assertEquals(grid.getString(R.string.c8), ShadowToast.getTextOfLatestToast());
    }
}
