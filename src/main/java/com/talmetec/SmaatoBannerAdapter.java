/*
 * Loads a Smaato banner from server parameters. It wraps the callback in a tracking wrapper with a
 * timeout and checks that the SDK is enabled. It then reads the publisher id from the remote
 * config fingerprint and the space id and size from the parameters, and configures and starts a
 * BannerView. A failed check reports an error through the wrapper and returns, leaving bannerView
 * unchanged. The view is stored only at the very end, so getView returns null until a load gets
 * through every step.
 */
package com.talmetec;

import android.content.Context;
import android.view.View;

import com.smaato.soma.AdDimension;
import com.smaato.soma.BannerView;

import java.util.Map;

/**
 * SmaatoBanner 横幅广告
 *
 */
public class SmaatoBannerAdapter extends BannerAd {

  private static final Logger3 placementKey = LogFactory.getLogger(AdStrings.SMAATO_BANNER_LOG_TAG);

  private BannerView bannerView;

  public SmaatoBannerAdapter() {}

  @Override
  public void onPause() {
  }

  @Override
  public void onResume() {
  }

  @Override
  public void destroy() {
    if (bannerView != null) {
      bannerView.destroy();
    }
  }

  @Override
  public void loadAd(Context ctx, Map<String, Object> serverParams, AdCallback<BannerAd> callback) {
    profile = AdUtils.parseProfile(serverParams);

    AdRequestTracker requestTracker = new AdRequestTracker<>();
    AdTracker trac = AdUtils.createTracker(AdUtils.getTrackingParams(serverParams), this);
    AdCallback spy = new AdCallbackWrapper<>(requestTracker, trac, callback);
    // The timeout is started before any check; only the success path below cancels it, after
    // onAdLoaded.
    requestTracker.startTimeout(this, AdUtils.getAdTimeout(serverParams), spy, placementKey);

    // 检查SDK初始化情况
    if (!AdUtils.isSmaatoEnabled()) {
      AdUtils.reportError(adType, spy, this, 6, AdStrings.MSG_SDK_NOT_ENABLED,
          AdStrings.MSG_SDK_NOT_ENABLED);
      return;
    }

    RemoteConfig remote = AdUtils.parseRemoteConfig(serverParams);
    String pubId =
        (remote != null) ? remote.getFingerprint() : null;
    String spaceId = AdUtils.getAdSpaceId(serverParams);
    String format = AdUtils.getAdDimension(serverParams);
    if (StringUtils.isEmpty(pubId) || StringUtils.isEmpty(spaceId)) {
      AdUtils.reportError(adType, spy, this, 2, AdStrings.MSG_INVALID_PARAMS,
          AdStrings.MSG_INVALID_PARAMS);
      return;
    }

    // 创建 smaato 横幅加载器
    BannerView view = new BannerView(ctx);
    try {
      // Both ids must be numeric: Long.parseLong throws NumberFormatException on a value such as
      // "abc", and that is reported with code 2, the same as empty ids.
      view.getAdSettings().setPublisherId(Long.parseLong(pubId));
      view.getAdSettings().setAdspaceId(Long.parseLong(spaceId));
      AdDimension dim = AdSizeHelper.toAdDimension(format);
      view.getAdSettings().setAdDimension(dim);
    } catch (Exception e) {
      AdUtils.reportError(adType, spy, this, 2, AdStrings.MSG_INVALID_PARAMS,
          AdStrings.MSG_INVALID_PARAMS);
      return;
    }
    SmaatoBannerListener adListener = new SmaatoBannerListener(this, spy);
    view.addAdListener(adListener);
    SmaatoBannerStateListener callbackState = new SmaatoBannerStateListener(this, spy);
    view.setBannerStateListener(callbackState);
    view.setLayoutParams(AdSizeHelper.createLayoutParams(ctx, format));
    view.asyncLoadNewBanner();
    // onAdLoaded is called right after the asynchronous load is started, not from a banner
    // listener, and the timeout is cancelled after it.
    spy.onAdLoaded(this);
    requestTracker.cancelTimeout();
    AdUtils.startTracking(placementKey, adType, view, this, spy,
            AdUtils.isClickTrackingEnabled(serverParams));
    bannerView = view;
  }

  @Override
  public View getView() {
    return bannerView;
  }

}
