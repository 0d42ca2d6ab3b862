/*
 * Loads a Smaato interstitial in the same steps as the banner adapter: SDK check, id validation,
 * ad settings and an asynchronous load. It then keeps the interstitial for show. The wrapped
 * callback is saved in listener before any check, so show reports through the same wrapper that
 * saw the load. show does nothing until loadAd has stored the interstitial, and nothing while
 * Smaato says it is not ready.
 */
package com.talmetec;

import android.content.Context;

import com.smaato.soma.AdDimension;
import com.smaato.soma.interstitial.Interstitial;

import java.util.Map;

/**
 * Smaato 插屏广告
 *
 */
public class SmaatoInterstitialAdapter extends AdLoaderBase {

  private static final Logger3 placementKey = LogFactory.getLogger(AdStrings.SMAATO_INTERSTITIAL_LOG_TAG);

  private Interstitial interstitial;
  private AdCallback<AdLoaderBase> listener;

  public SmaatoInterstitialAdapter() {}

  @Override
  public void destroy() {
    if (interstitial != null) {
      interstitial.destroy();
    }
  }

  @Override
  public void loadAd(Context ctx, Map<String, Object> serverParams, AdCallback<AdLoaderBase> callback) {
    profile = AdUtils.parseProfile(serverParams);
    AdRequestTracker requestTracker = new AdRequestTracker<>();
    AdTracker trac = AdUtils.createTracker(AdUtils.getTrackingParams(serverParams), this);
    AdCallback spy = new AdCallbackWrapper<>(requestTracker, trac, callback);
    requestTracker.startTimeout(this, AdUtils.getAdTimeout(serverParams), spy, placementKey);
    // Stored before the checks, so listener is set even when loading stops with an error below.
    this.listener = spy;

    // 检查SMAATO初始化情况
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
    // 创建 smaato 插屏添加器
    Interstitial iv = new Interstitial(ctx);
    try {
      // A non-numeric publisher or space id makes Long.parseLong throw, which is reported with
      // code 2.
      iv.getAdSettings().setPublisherId(Long.parseLong(pubId));
      iv.getAdSettings().setAdspaceId(Long.parseLong(spaceId));
      AdDimension dim = AdSizeHelper.toAdDimension(format);
      iv.getAdSettings().setAdDimension(dim);
    } catch (Exception e) {
      AdUtils.reportError(adType, spy, this, 2, AdStrings.MSG_INVALID_PARAMS,
          AdStrings.MSG_INVALID_PARAMS);
      return;
    }
    iv.setInterstitialAdListener(new SmaatoInterstitialListener(this, spy));
    iv.asyncLoadNewBanner();
    // The load is reported as soon as asyncLoadNewBanner starts it; the interstitial is stored
    // after the timeout is cancelled.
    spy.onAdLoaded(this);
    requestTracker.cancelTimeout();
    interstitial = iv;
  }

  @Override
  public void show() {
    if (interstitial != null) {
      // trackShown runs only after show was actually called on a ready interstitial.
      if (interstitial.isInterstitialReady()) {
        interstitial.show();
        AdUtils.trackShown(adType, listener, this);
      }
    }
  }
}
