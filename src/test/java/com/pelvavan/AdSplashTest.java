package com.pelvavan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The splash ad screen: on a fresh start it counts 20-39 seconds, a logo tap shows the loading text, its ad ends in
 * no fill and it closes after 6 s; opened again within ten minutes it shows the plain status.
 */
public class AdSplashTest extends AppTestBase {

    @Test
    public void freshStartCountsDownLogoShowsLoadingClosesOnTimeThenReopenShowsStatus() throws Exception {
        settle(500);
        SplashActivity first = Robolectric.buildActivity(SplashActivity.class).create().start().resume().get();
        String status = ((TextView) first.findViewById(R.id.ad_splash_status)).getText().toString();
        String prefix = RuntimeEnvironment.getApplication().getString(R.string.ad_countdown_prefix) + " ";
        String suffix = RuntimeEnvironment.getApplication().getString(R.string.ad_countdown_suffix);
        assertTrue(status, status.startsWith(prefix) && status.endsWith(suffix));
        int seconds = Integer.parseInt(status.substring(prefix.length(), status.length() - suffix.length()));
        assertTrue(seconds >= 20 && seconds < 40);

        first.findViewById(R.id.ad_splash_logo).performClick();
        assertEquals(View.VISIBLE, first.findViewById(R.id.ad_splash_loading).getVisibility());
        assertFalse(first.isFinishing());
        settle(6500);
        assertEquals(View.VISIBLE, first.findViewById(R.id.ad_splash_status).getVisibility());
        assertEquals(0, ((android.view.ViewGroup) first.findViewById(R.id.ad_splash_ad_container)).getChildCount());
        assertTrue(first.isFinishing());

        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).create().start().resume().get();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.ad_status_default),
                ((TextView) again.findViewById(R.id.ad_splash_status)).getText().toString());
    }
}
