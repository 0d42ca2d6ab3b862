package com.talmetec;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.WindowManager;

/** Base of the charging screen: shown over the lock screen, with a banner ad. */
public class BaseChargeActivity extends Activity {

    public static void configureWindow(Activity activity, boolean fullScreen) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | (fullScreen ? WindowManager.LayoutParams.FLAG_FULLSCREEN : 0));
    }

    public void loadBanner(ViewGroup container, String placementId) {
        AdManager.getInstance(this).loadAd(this, new AdRequestBuilder(this, placementId).setContainer(container).build(),
                new BaseCallback<Ad2>());
    }
}
