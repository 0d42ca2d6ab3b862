/*
 * Starts a StartApp native load for a number of ads taken from the profile's level. It runs the
 * same wrapper, timeout, SDK-enabled and initialisation checks as the native view adapter first.
 * The loader gets a StartAppNativeLoadListener carrying the context and the raw parameters, and
 * the load is reported as soon as the request starts.
 */
package com.talmetec;

import android.content.Context;

import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;

import java.util.Map;

/**
 * 原生 StartApp广告实例
 *
 */
public class StartAppNativeAdapter extends AdapterBase {

  private static final Logger3 placementKey = LogFactory.getLogger(AdStrings.STARTAPP_NATIVE_LOG_TAG);

  private StartAppNativeAd nativeAd;

  public StartAppNativeAdapter() {}

  @Override
  public void onDestroy() {}

  @Override
  public void loadAd(Context ctx, Map<String, Object> serverParameters,
      AdCallback<AdapterBase> callback) {
    profile = AdUtils.parseProfile(serverParameters);
    AdRequestTracker requestTracker = new AdRequestTracker<>();
    AdTracker trac = AdUtils.createTracker(AdUtils.getTrackingParams(serverParameters), this);
    AdCallback spy = new AdCallbackWrapper<>(requestTracker, trac, callback);
    requestTracker.startTimeout(this, AdUtils.getAdTimeout(serverParameters), spy, placementKey);

    // 检查StartApp初始化情况
    if (!AdUtils.isStartAppEnabled()) {
      AdUtils.reportError(adType, spy, this, 6, AdStrings.MSG_SDK_NOT_ENABLED,
          AdStrings.MSG_SDK_NOT_ENABLED);
      return;
    }
    // 我们的静态库初始化未完成
    if (!StartAppSdkHelper.isInitialized()) {
      AdUtils.reportError(adType, spy, this, 4, AdStrings.MSG_SDK_NOT_INITIALIZED,
          AdStrings.MSG_SDK_NOT_INITIALIZED);
      return;
    }

    // 创建StartApp原生加载器
    int numAds = AdUtils.parseProfile(serverParameters).getLevel();
    StartAppNativeAd nav = new StartAppNativeAd(ctx);
    nav.loadAd(
        new NativeAdPreferences().setAdsNumber(numAds).setAutoBitmapDownload(false)
            .setPrimaryImageSize(4).setSecondaryImageSize(2),
        new StartAppNativeLoadListener(this, nav, spy, ctx, serverParameters));
    spy.onAdLoaded(this);
    requestTracker.cancelTimeout();
    // Assigned only after onAdLoaded and the timeout cancel, so nativeAd keeps its previous value
    // when a check fails.
    nativeAd = nav;
  }

}
