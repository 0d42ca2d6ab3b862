package com.drarerix.camera.widgets.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.AppTestBase;
import com.drarerix.camera.activity.filterable.CameraActivity;
import com.talmetec.QualityConfig;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import w.umo.app.CameraApplication;

/** The settings' rules: quality cycles high, low, standard; the watermark screen's "none" clears the choice and the
 *  preview; feedback without text is refused and nothing is sent. */
public class SettingsRulesTest extends AppTestBase {

    @Test
    public void qualityCyclesWatermarkNoneEmptyFeedbackRefused() throws Exception {
        CameraActivity home = startHome();
        home.mainTabLayout.firstTabButton.performClick();
        SettingsActivity settings = next(home, SettingsActivity.class);
        TextView quality = (TextView) settings.findViewById(R.id.jg);
        assertEquals(settings.getString(R.string.bn), quality.getText().toString());
        int[][] cycle = {{R.string.bl, 100}, {R.string.bm, 60}, {R.string.bn, 80}, {R.string.bl, 100}};
        for (int[] step : cycle) {
            settings.findViewById(R.id.jf).performClick();
            assertEquals(settings.getString(step[0]), quality.getText().toString());
            assertEquals(step[1], QualityConfig.getQuality(settings));
        }

        settings.findViewById(R.id.jt).performClick();
        MaskActivity mask = next(settings, MaskActivity.class);
        mask.findViewById(R.id.hu).performClick();
        settle(100);
        assertTrue(mask.isFinishing());
        assertEquals(0, SettingsActivity.getDefaultIndex());
        assertEquals(0, CameraApplication.getInstance().getState());
        assertNull(SettingsActivity.getThemePreview(settings).getBackground());

        settings.findViewById(R.id.jx).performClick();
        FeedBackActivity feedback = next(settings, FeedBackActivity.class);
        feedback.findViewById(R.id.gv).performClick();
        assertEquals("Not null", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        settle(1000);
        assertTrue(server.feedbacks.isEmpty());
    }
}
