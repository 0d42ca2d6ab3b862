/*
 * Loads a StartApp banner into a container taken from the ad request. After the wrapper, timeout
 * and SDK check, it reads the banner type and inflates either an Mrec or a Cover layout. It
 * attaches the matching listener and adds the view to the container. A missing container or an
 * unknown type is reported with code 2 and nothing is added. The banner field is assigned last, so
 * getView returns null until a load reaches the end; pause, resume and destroy do nothing.
 */
package com.talmetec;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.ads.banner.Cover;
import com.startapp.android.publish.ads.banner.Mrec;

import java.util.Map;

/**
 * StartApp横幅广告
 *
 */
public class StartAppBannerAdapter extends BannerAd {

  private static final Logger3 placementKey = LogFactory.getLogger(AdStrings.STARTAPP_BANNER_LOG_TAG);

  private Banner banner;

  public StartAppBannerAdapter() {}

  @Override
  public void onPause() {
  }

  @Override
  public void onResume() {
  }

  @Override
  public void destroy() {
  }

  @Override
  public void loadAd(Context ctx, Map<String, Object> serverParams, AdCallback<BannerAd> callback) {
    profile = AdUtils.parseProfile(serverParams);
    AdRequestTracker requestTracker = new AdRequestTracker<>();
    AdTracker trac = AdUtils.createTracker(AdUtils.getTrackingParams(serverParams), this);
    AdCallback spy = new AdCallbackWrapper<>(requestTracker, trac, callback);
    requestTracker.startTimeout(this, AdUtils.getAdTimeout(serverParams), spy, placementKey);

    // 检查StartApp初始化情况
    if (!AdUtils.isStartAppEnabled()) {
      AdUtils.reportError(adType, spy, this, 6, AdStrings.MSG_SDK_NOT_ENABLED,
          AdStrings.MSG_SDK_NOT_ENABLED);
      return;
    }

    AdRequest2 request = AdUtils.getAdRequest(serverParams);
    ViewGroup container = (request != null) ? request.getContainer() : null;
    // A null request and a request without a container both end here.
    if (container == null) {
      AdUtils.reportError(adType, spy, this, 2, AdStrings.MSG_NO_CONTAINER,
          AdStrings.MSG_NO_CONTAINER);
      return;
    }

    String spaceId = AdUtils.getAdSpaceId(serverParams);
    // Compared with the BannerType codes: 0 selects MREC, 1 selects COVER, and any other value,
    // for example 2, is reported as an unknown banner type.
    int type = AdUtils.getBannerType(serverParams);

    // 创建StartApp横幅加载器
    Banner banner = null;
    if (type == BannerType.MREC.getCode()) {
      banner =
          (Mrec) LayoutInflater.from(ctx).inflate(AdFormats.MREC_LAYOUT, container, false);
      banner.setBannerListener(new StartAppBannerListener(this, spy));
      container.addView(banner);
    } else if (type == BannerType.COVER.getCode()) {
      banner =
          (Cover) LayoutInflater.from(ctx).inflate(AdFormats.COVER_LAYOUT, container, false);
      banner.setBannerListener(new StartAppCoverListener(this, spy));
      container.addView(banner);
    } else {
      AdUtils.reportError(adType, spy, this, 2, AdStrings.MSG_UNKNOWN_BANNER_TYPE,
          AdStrings.MSG_UNKNOWN_BANNER_TYPE);
      return;
    }
    // The banner is already in the container when the load is reported.
    spy.onAdLoaded(this);
    requestTracker.cancelTimeout();
    AdUtils.startTracking(placementKey, adType, banner, this, spy,
            AdUtils.isClickTrackingEnabled(serverParams));
    this.banner = banner;
  }

  @Override
  public View getView() {
    return banner;
  }

}
