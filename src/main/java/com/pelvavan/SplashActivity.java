/*
 * Runs a full-screen splash screen that plays a one-shot Lottie animation and shows a status or
 * countdown text. It also loads a 300x250 native ad into a container and posts a 6-second timeout
 * task. Whether the countdown appears depends on whether more than ten minutes have passed since
 * the timestamp saved on the previous launch. Listener classes that receive this activity reach
 * its views and handler through the static accessors.
 */
package com.pelvavan;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.talmetec.AdManager;
import com.talmetec.AdRequest2;
import com.talmetec.AdRequestBuilder;
import com.talmetec.AdViewBuilderImpl;
import com.talmetec.Config;
import com.core.LayoutIds;
import com.core.LogoClickListener;
import com.talmetec.PrefsStore;
import com.core.SplashAdListener;
import com.core.SplashAnimListener;
import com.core.SplashTimeoutRunnable;
import com.core.StringIds;
import com.core.ViewIds;

import java.util.Random;

public class SplashActivity extends Activity {
    private boolean isFreshStart;
    private ImageView logoView;
    private LottieAnimationView lottieView;
    private TextView statusText;
    private RelativeLayout loadingLayout;
    private TextView detailText;
    private RelativeLayout adContainer;
    private Random random = new Random();
    private Handler handler = new Handler();
    public long lastLaunchTime = 0L;
    private int secondsLeft;

    private void updateCountdownText() {
        if (isFreshStart) {
            // nextInt(20) returns 0 to 19, so secondsLeft falls between 20 and 39. For example, a
            // draw of 5 gives 25, shown as the prefix, a space, "25" and the suffix.
            secondsLeft = random.nextInt(20) + 20;
           statusText.setText(getString(StringIds.countdownPrefix) + " " + 
                secondsLeft + getString(StringIds.countdownSuffix));
            detailText.setText(getString(StringIds.countdownPrefix) + " " + 
                secondsLeft + getString(StringIds.countdownSuffix));
        } else {
            statusText.setText(getString(StringIds.statusDefault));
            detailText.setText(getString(StringIds.statusDefault));
        }
    }

    private void bindViews() {
        logoView = (ImageView) findViewById(ViewIds.splashLogo);
        lottieView = (LottieAnimationView) findViewById(ViewIds.splashLottie);
        // The animation is loaded from the asset file, and its images come from the folder named
        // on the next lines; loop(false) makes it play once.
        lottieView.setAnimation("lk_ba.json");
        lottieView.loop(false);
        lottieView.setImageAssetsFolder("lk_ba");
        statusText = (TextView) findViewById(ViewIds.splashStatus);
        // The status text and the loading layout start hidden, so only the logo, the animation and
        // the ad area are visible at first.
        statusText.setVisibility(View.GONE);
        loadingLayout = (RelativeLayout) findViewById(ViewIds.splashLoading);
        detailText = (TextView) findViewById(ViewIds.splashDetail);
        adContainer = (RelativeLayout) findViewById(ViewIds.splashAdContainer);
        loadingLayout.setVisibility(View.GONE);
    }

    private void startSequence() {
        logoView.setOnClickListener(new LogoClickListener(this));
        lottieView.addAnimatorListener(new SplashAnimListener(this));
        lottieView.playAnimation();
        // This timeout fires after 6000 ms unless onDestroy clears the handler first.
        handler.postDelayed(new SplashTimeoutRunnable(this), 6000L);
    }

    private void loadAd() {
        AdManager.getInstance((Context) this).loadAd(this, createBanner(Config.splashPlacementId), new SplashAdListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Check if this is a fresh start (more than 10 minutes since last visit)
        isFreshStart = System.currentTimeMillis() - 
            PrefsStore.getInstance().getTimestampD() > 10 * 60 * 1000L;
        // The timestamp is saved right after it is read, so the next launch measures its
        // ten-minute gap from this one.
        PrefsStore.getInstance().saveTimestampD();
        setContentView(LayoutIds.activitySplash);
        // Views must be bound before startSequence and updateCountdownText use them, and before
        // createBanner reads adContainer.
        bindViews();
        startSequence();
        updateCountdownText();
        loadAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null token removes every pending callback, including the splash timeout, so the
        // timeout cannot run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    AdRequest2 createBanner(String placementId) {
        // The ad is sized at 300x250 and placed in adContainer. The view binder maps each
        // native-ad element to its view id inside the nativeAd layout.
        return new AdRequestBuilder(this, placementId)
                .setSize(300, 250)
                .setContainer(adContainer)
                .setViewBinder(new AdViewBuilderImpl(this)
                        .setLayoutId(LayoutIds.nativeAd)
                        .setTitleId(ViewIds.adTitle)
                        .setBodyId(ViewIds.adBody)
                        .setIconId(ViewIds.adIcon)
                        .setMediaId(ViewIds.adMedia)
                        .setCallToActionId(ViewIds.adCallToAction)
                        .setAdChoicesId(ViewIds.adChoices)
                        .setSponsoredId(ViewIds.adSponsored)
                        .setRatingId(ViewIds.adRating)
                        .setImageId(ViewIds.adImage))
                .build();
    }

    public static RelativeLayout getLoadingLayout(SplashActivity splashActivity) {
        return splashActivity.loadingLayout;
    }

    public static TextView getStatusText(SplashActivity splashActivity) {
        return splashActivity.statusText;
    }

    public static Handler getHandler(SplashActivity splashActivity) {
        return splashActivity.handler;
    }
}
