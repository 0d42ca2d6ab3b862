package com.drarerix.camera.widgets.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.AppTestBase;
import com.drarerix.camera.activity.filterable.CameraActivity;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.talmetec.AdConstants;
import com.talmetec.BottomGridDialog;
import com.talmetec.DefaultUrls;
import com.talmetec.QualityConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import w.umo.app.CameraApplication;

/** Settings from the home's tab bar: sound, quality and the switches last into a new settings screen; update
 *  check, terms, privacy, clear cache, the consent row, the app-link share, the watermark screen's choice in the
 *  preview, and feedback that reaches the server. */
public class SettingsTest extends AppTestBase {
    private static final int[] SWITCHES = {R.id.ji, R.id.jj, R.id.jk, R.id.jm, R.id.jo, R.id.jq, R.id.jr, R.id.js};

    @Test
    public void settingsRowsDoTheirJobs() throws Exception {
        ComponentName messenger = new ComponentName("com.example.chat", "com.example.chat.SendActivity");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(messenger);
        IntentFilter text = new IntentFilter(Intent.ACTION_SEND);
        text.addDataType("text/plain");
        pm.addIntentFilterForActivity(messenger, text);
        CameraActivity home = startHome();
        home.mainTabLayout.firstTabButton.performClick();
        SettingsActivity settings = next(home, SettingsActivity.class);

        for (int id : SWITCHES) ((SwitchCompat) settings.findViewById(id)).toggle();
        settings.findViewById(R.id.jf).performClick();
        assertEquals(settings.getString(R.string.bl), ((TextView) settings.findViewById(R.id.jg)).getText().toString());
        assertEquals(100, QualityConfig.getQuality(settings));
        ActivityController<SettingsActivity> again = Robolectric.buildActivity(SettingsActivity.class).setup();
        for (int id : SWITCHES) assertTrue(((SwitchCompat) again.get().findViewById(id)).isChecked());
        assertEquals(settings.getString(R.string.bl), ((TextView) again.get().findViewById(R.id.jg)).getText().toString());
        again.destroy();

        settings.findViewById(R.id.jy).performClick();
        assertEquals(settings.getString(R.string.bx), ShadowToast.getTextOfLatestToast());
        settings.findViewById(R.id.k1).performClick();
        assertEquals(System.getProperty(DefaultUrls.SERVER_PROPERTY) + "/resource/getHtml?type=terms",
                shadowOf((WebView) next(settings, TermsActivity.class).findViewById(R.id.web_view)).getLastLoadedUrl());
        settings.findViewById(R.id.k0).performClick();
        assertEquals(System.getProperty(DefaultUrls.SERVER_PROPERTY) + "/resource/getHtml?type=privcy",
                shadowOf((WebView) next(settings, PrivacyActivity.class).findViewById(R.id.web_view)).getLastLoadedUrl());

        File cached = new File(settings.getCacheDir(), "thumbs/a.jpg");
        cached.getParentFile().mkdirs();
        assertTrue(cached.createNewFile());
        settings.findViewById(R.id.k2).performClick();
        Thread.sleep(1500);
        settle(100);
        assertFalse(cached.exists());
        assertEquals(settings.getString(R.string.bf), ShadowToast.getTextOfLatestToast());

        ConsentInformation.getInstance(settings).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
        settings.findViewById(R.id.je).performClick();
        settle(100);
        assertEquals(AdConstants.CONSENT_DENIED, PreferenceManager.getDefaultSharedPreferences(settings).getString(AdConstants.CONSENT_KEY, ""));

        settings.findViewById(R.id.jw).performClick();
        RecyclerView apps = ((BottomGridDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.v2);
        settle(100);
        apps.getChildAt(0).findViewById(R.id.v4).performClick();
        Intent link = shadowOf(settings).getNextStartedActivity();
        assertEquals(messenger, link.getComponent());
        assertTrue(link.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.aisa.beauty.selfie.camera"));

        settings.findViewById(R.id.jt).performClick();
        MaskActivity mask = next(settings, MaskActivity.class);
        ((RecyclerView) mask.findViewById(R.id.ht)).findViewHolderForAdapterPosition(3).itemView.performClick();
        settle(100);
        assertTrue(mask.isFinishing());
        assertEquals(3, SettingsActivity.getDefaultIndex());
        assertEquals(3, CameraApplication.getInstance().getState());
        assertEquals(R.drawable.pt, shadowOf(SettingsActivity.getThemePreview(settings).getBackground()).getCreatedFromResId());

        settings.findViewById(R.id.jx).performClick();
        FeedBackActivity feedback = next(settings, FeedBackActivity.class);
        ((EditText) feedback.findViewById(R.id.gq)).setText("The grid is too faint");
        ((EditText) feedback.findViewById(R.id.gt)).setText("me@example.com");
        feedback.findViewById(R.id.gv).performClick();
        assertEquals(feedback.getString(R.string.bj), ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 50 && server.feedbacks.isEmpty(); i++) settle(100);
        assertEquals(1, server.feedbacks.size());
        assertTrue(server.feedbacks.get(0).contains("The grid is too faint"));
        assertTrue(server.feedbacks.get(0).contains("me@example.com"));
    }
}
