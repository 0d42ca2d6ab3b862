/*
 * Loads a Smaato native ad with the same wrapper, timeout, SDK check and id validation as the
 * other Smaato adapters. It then starts a plain native ad load with a SmaatoNativeListener and
 * reports the load. The click and impression tracking flags default to true and are replaced from
 * the parameters on each load. createView and getPackageName return null in every case, and
 * destroy does nothing.
 */
package com.talmetec;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.smaato.soma.AdDimension;
import com.smaato.soma.nativead.NativeAd;

import java.util.Map;

/**
 * Smaato 原生广告
 *
 */
public class SmaatoNativeAdapter extends AdAdapter {

  private static final Logger3 placementKey = LogFactory.getLogger(AdStrings.SMAATO_NATIVE_LOG_TAG);

  private NativeAd nativeAd;

  /**
   * Overwritten in loadAd before the SDK check, so both flags reflect the latest parameters even
   * when loading then fails.
   */
  private boolean clickTracking = true;
  private boolean impressionTracking = true;

  /**
   * Set to the wrapped callback on each loadAd, before any check.
   */
  private AdCallback<AdAdapter> listener;

  public SmaatoNativeAdapter() {}

  @Override
  public void destroy() {}

  @Override
  public String getPackageName() {
    return null;
  }

  @Override
  public void loadAd(Context ctx, Map<String, Object> serverParams, AdCallback<AdAdapter> callback) {
    profile = AdUtils.parseProfile(serverParams);
    AdRequestTracker requestTracker = new AdRequestTracker<>();
    AdTracker trac = AdUtils.createTracker(AdUtils.getTrackingParams(serverParams), this);
    AdCallback spy = new AdCallbackWrapper<>(requestTracker, trac, callback);
    requestTracker.startTimeout(this, AdUtils.getAdTimeout(serverParams), spy, placementKey);
    this.listener = spy;
    clickTracking = AdUtils.isClickTrackingEnabled(serverParams);
    impressionTracking = AdUtils.isImpressionTrackingEnabled(serverParams);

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

    // 创建 smaato 原生广告加载器
    NativeAd nav = new NativeAd(ctx);
    try {
      // Publisher and space ids must parse as long; a parse failure is reported with code 2 and no
      // loader is kept.
      nav.getAdSettings().setPublisherId(Long.parseLong(pubId));
      nav.getAdSettings().setAdspaceId(Long.parseLong(spaceId));
      AdDimension dim = AdSizeHelper.toAdDimension(format);
      nav.getAdSettings().setAdDimension(dim);
    } catch (Exception e) {
      AdUtils.reportError(adType, spy, this, 2, AdStrings.MSG_INVALID_PARAMS,
          AdStrings.MSG_INVALID_PARAMS);
      return;
    }

    nav.asyncLoadPlainNativeAd(true, true, true, true, new SmaatoNativeListener(this, spy));
    // Reported as loaded while the asynchronous load runs; nativeAd is assigned only after the
    // timeout is cancelled.
    spy.onAdLoaded(this);
    requestTracker.cancelTimeout();
    nativeAd = nav;
  }

  @Override
  public View createView(Context ctx, AdSpec spec, ViewGroup root) {
    if (nativeAd == null) {}
    return null;
  }
}
