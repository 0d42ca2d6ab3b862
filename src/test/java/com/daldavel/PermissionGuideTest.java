package com.daldavel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;
import android.view.View;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.AppTestBase;
import com.drarerix.camera.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The permission guide: "grant" opens the usage-access settings and, once access is allowed, the app again;
 * "enter" on a locked screen opens the ad splash page, which shows no ad (no fill) and closes when its time is up.
 */
public class PermissionGuideTest extends AppTestBase {

    @Test
    public void guideOpensUsageSettingsThenAppAndEnterShowsAdSplashThatEndsOnTime() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        settle(500);
        PermissionGuideActivity guide = Robolectric.buildActivity(PermissionGuideActivity.class).setup().get();
        guide.findViewById(R.id.ad_guide_grant).performClick();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(guide).getNextStartedActivity().getAction());
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        settle(1500);
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        guide.findViewById(R.id.ad_guide_enter).performClick();
        assertEquals(null, shadowOf(guide).getNextStartedActivity());
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setinRestrictedInputMode(true);
        guide.findViewById(R.id.ad_guide_enter).performClick();
        Intent splashIntent = shadowOf(guide).getNextStartedActivity();
        assertEquals(SplashAdActivity.class.getName(), splashIntent.getComponent().getClassName());

        SplashAdActivity splash = Robolectric.buildActivity(SplashAdActivity.class, splashIntent).create().start().resume().get();
        assertFalse(splash.isFinishing());
        settle(9000);
        assertTrue(splash.findViewById(R.id.ad_splash_ad_container).getVisibility() != View.VISIBLE);
        assertTrue(splash.isFinishing());
    }
}
