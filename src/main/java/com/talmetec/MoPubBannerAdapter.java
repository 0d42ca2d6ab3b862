/*
 * Loads a MoPub banner view for a BannerAd host. load wraps the callback with request and ad
 * trackers and fails with code 6 if MoPub is not ready. Otherwise it sets the ad unit id and a
 * MoPubBannerListener on a new MoPubView, loads it and passes it to AdUtils.trackView. That view
 * is what getView returns, and pause and resume do nothing.
 */
package com.talmetec;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mopub.mobileads.MoPubView;

import java.util.Map;

public class MoPubBannerAdapter extends BannerAd {

    private static final Logger3 log = LogFactory.getLogger(AdConstants.MOPUB_BANNER);

    private ViewGroup banner;

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void destroy2() {
        // banner is typed as ViewGroup, so the cast is guarded; a null field fails the instanceof
        // test and skips destroy.
        if (banner instanceof MoPubView) {
            ((MoPubView) banner).destroy();
        }
    }

    @Override
    public void load(Context context, Map<String, Object> extra, AdCallback<BannerAd> callback) {
        params = AdUtils.getParams(extra);

        AdRequestTracker requestTracker = new AdRequestTracker();
        AdTracker tracker = AdUtils.createTracker(AdUtils.getTrackingParams(extra), this);
        callback = new AdCallbackWrapper<BannerAd>(requestTracker, tracker, callback);
        requestTracker.start(this, AdUtils.getTimeout(extra), callback, log);

        if (!AdUtils.isMoPubReady()) {
            AdUtils.reportFailure(sdkContext, callback, this, 6, AdConstants.ERROR_UNKNOWN, AdConstants.ERROR_UNKNOWN);
            return;
        }

        String adUnitId = AdUtils.getPlacementId(extra);

        MoPubView bannerView = new MoPubView(context);
        bannerView.setAdUnitId(adUnitId);
        bannerView.setBannerAdListener(new MoPubBannerListener(this, callback));

        boolean testing = AdUtils.isTesting(extra);
        // setTesting is called only to turn testing on; a false flag leaves the view's default in
        // place.
        if (testing) {
            bannerView.setTesting(testing);
        }

        bannerView.loadAd();

        callback.start(this);
        requestTracker.finish();
        AdUtils.trackView(log, sdkContext, bannerView, this, callback, AdUtils.isTrackingEnabled(extra));

        banner = bannerView;
    }

    @Override
    public View getView() {
        return banner;
    }
}
