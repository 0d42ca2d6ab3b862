/*
 * Loads a LoopMe banner and gives its view to the host. load wraps the caller's callback with a
 * request tracker and an ad tracker, checks that the SDK is ready, and builds a LoopMeBanner bound
 * to a LoopMeBannerView sized in dp. It then passes that view to AdUtils.trackView with a
 * BannerAttachListener, which calls show when the view attaches. The banner field is set only at
 * the very end of load, so pause, resume, destroy2 and getView do nothing or return null until a
 * load gets that far.
 */
package com.talmetec;

import android.content.Context;
import android.graphics.Point;
import android.view.View;

import com.loopme.LoopMeBanner;
import com.loopme.LoopMeBannerView;

import java.util.Map;

public class LoopMeBannerAdapter extends BannerAd {

    private static final Logger3 log = LogFactory.getLogger(AdConstants.LOOPME_BANNER);

    private LoopMeBanner banner;

    @Override
    public void pause() {
        if (banner != null) banner.pause();
    }

    @Override
    public void resume() {
        if (banner != null) banner.resume();
    }

    @Override
    public void destroy2() {
        if (banner != null) banner.destroy();
    }

    @Override
    public void load(Context context, Map<String, Object> extra, AdCallback<BannerAd> callback) {
        params = AdUtils.getParams(extra);

        AdRequestTracker requestTracker = new AdRequestTracker();
        AdTracker tracker = AdUtils.createTracker(AdUtils.getTrackingParams(extra), this);
        // Every later report, including the early failure below, goes through this wrapper rather
        // than the raw callback.
        callback = new AdCallbackWrapper<BannerAd>(requestTracker, tracker, callback);
        requestTracker.start(this, AdUtils.getTimeout(extra), callback, log);

        if (!AdUtils.isLoopMeReady()) {
            AdUtils.reportFailure(sdkContext, callback, this, 6, AdConstants.ERROR_UNKNOWN, AdConstants.ERROR_UNKNOWN);
            return;
        }

        String apiKey = AdUtils.getPlacementId(extra);
        String bannerSize = AdUtils.getSizeParam(extra);

        Point size = AdUtils.parsePoint(bannerSize);
        // Example: a size string that parsePoint rejects gives 320 by 50, which toDp then
        // converts.
        if (size == null) size = new Point(320, 50);

        LoopMeBanner loopmeBanner = LoopMeBanner.getInstance(apiKey, context);
        LoopMeBannerListener listener = new LoopMeBannerListener(this, callback);
        loopmeBanner.setListener(listener);

        final LoopMeBannerView bannerView = new LoopMeBannerView(context, BaseHelper.toDp(context, size.x), BaseHelper.toDp(context, size.y));
        loopmeBanner.bindView(bannerView);
        loopmeBanner.load();

        callback.start(this);
        requestTracker.finish();
        AdUtils.trackView(log, sdkContext, loopmeBanner.getBannerView(), this, callback, AdUtils.isTrackingEnabled(extra), new BannerAttachListener(this, loopmeBanner));

        banner = loopmeBanner;
    }

    @Override
    public View getView() {
        return banner != null ? banner.getBannerView() : null;
    }
}
