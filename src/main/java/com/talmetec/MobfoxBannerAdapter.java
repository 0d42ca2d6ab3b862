/*
 * Loads a Mobfox banner for a BannerAd host. load wraps the callback with request and ad trackers
 * and fails with code 6 if Mobfox is not ready. It reads the remote config token as the inventory
 * hash and fails with code 2 and ERROR_MISSING_KEY when that token is null or empty. Otherwise it
 * builds a Banner at the parsed size, attaches a MobfoxBannerListener, loads it and hands it to
 * AdUtils.trackView. pause and resume forward to the banner's onPause and onResume once it exists.
 */
package com.talmetec;

import android.content.Context;
import android.graphics.Point;
import android.view.View;

import com.mobfox.sdk.bannerads.Banner;

import java.util.Map;

public class MobfoxBannerAdapter extends BannerAd {

    private static final Logger3 log = LogFactory.getLogger(AdConstants.MOBFOX_BANNER);

    private Banner banner;

    @Override
    public void pause() {
        if (banner != null) banner.onPause();
    }

    @Override
    public void resume() {
        if (banner != null) banner.onResume();
    }

    @Override
    public void destroy2() {
    }

    @Override
    public void load(Context context, Map<String, Object> extra, AdCallback<BannerAd> callback) {
        params = AdUtils.getParams(extra);

        AdRequestTracker requestTracker = new AdRequestTracker();
        AdTracker tracker = AdUtils.createTracker(AdUtils.getTrackingParams(extra), this);
        callback = new AdCallbackWrapper<BannerAd>(requestTracker, tracker, callback);
        requestTracker.start(this, AdUtils.getTimeout(extra), callback, log);

        if (!AdUtils.isMobfoxReady()) {
            AdUtils.reportFailure(sdkContext, callback, this, 6, AdConstants.ERROR_UNKNOWN, AdConstants.ERROR_UNKNOWN);
            return;
        }

        RemoteConfig config = AdUtils.getRemoteConfig(extra);
        String requestUrl = config != null ? config.getToken() : null;

        AdUtils.getPlacementId(extra);
        String bannerSize = AdUtils.getSizeParam(extra);

        // This size goes to Banner as is, without the dp conversion the LoopMe adapters apply; a
        // size that cannot be parsed gives 320 by 50.
        Point size = BannerSizeParser.parseSize(bannerSize);

        if (StringUtils.isEmpty(requestUrl)) {
            AdUtils.reportFailure(sdkContext, callback, this, 2, AdConstants.ERROR_MISSING_KEY, AdConstants.ERROR_MISSING_KEY);
            return;
        }

        Banner.setLoc(true);
        Banner ad = new Banner(context, size.x, size.y);
        MobfoxBannerListener listener = new MobfoxBannerListener(this, callback);
        ad.setListener(listener);
        ad.setInventoryHash(requestUrl);
        ad.load();

        callback.start(this);
        requestTracker.finish();
        AdUtils.trackView(log, sdkContext, ad, this, callback, AdUtils.isTrackingEnabled(extra));

        banner = ad;
    }

    @Override
    public View getView() {
        return banner;
    }
}
