package com.drarerix.camera.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.AppTestBase;
import com.drarerix.camera.adapters.store.StoreColorDetailActivity;
import com.drarerix.camera.beans.store.ColorItemBean;
import com.drarerix.camera.widgets.DownLoadBottomProgressView;
import com.google.gson.Gson;
import com.talmetec.AppPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A paid colour (level 1) opens locked; only the detail's own unlock path (its button) adds it to the unlocked colours. */
public class StoreColorUnlockTest extends AppTestBase {

    @Test
    public void paidColourStaysLockedUntilItsUnlockButtonRuns() {
        ColorItemBean neon = new Gson().fromJson("{\"id\":2,\"level\":1,\"name\":\"Neon\",\"describe\":\"Bright colours\","
                + "\"colors\":[{\"color\":\"#39FF14\"}],\"photos\":[\"1.png\"]}", ColorItemBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreColorDetailActivity.class)
                .putExtra("color_item_bean", neon);
        StoreColorDetailActivity detail = Robolectric.buildActivity(StoreColorDetailActivity.class, intent).setup().get();
        DownLoadBottomProgressView button = (DownLoadBottomProgressView) detail.findViewById(R.id.iu);
        assertEquals(detail.getString(R.string.j1), button.getButtonText());
        assertEquals(View.VISIBLE, button.findViewById(R.id.vl).getVisibility());
        assertFalse(AppPrefs.getInstance().getColors().contains(2));

        button.performClick();
        assertTrue(AppPrefs.getInstance().getColors().contains(2));
        assertEquals(detail.getString(R.string.j4), button.getButtonText());
    }
}
