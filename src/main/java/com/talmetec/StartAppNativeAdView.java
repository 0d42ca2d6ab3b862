/*
 * Loads one StartApp native ad and later binds its details into a view holder supplied by the
 * caller. loadAd stores the application context, the wrapped callback and the tracking flags. It
 * then checks that the SDK is enabled and initialised by StartAppSdkHelper, and starts a loader
 * that asks for one ad. createView fills the holder's text, rating and images from details, then
 * starts tracking and attaches the click listener to the root. The package-private fields are
 * shared with NativeClickListener and ImpressionAttachListener, which read context, details,
 * nativeAd and listener on a click or when the view is attached.
 */
package com.talmetec;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;

import java.util.Map;

/**
 * 原生广告封装
 *
 */
public class StartAppNativeAdView extends AdAdapter {

  private static final Logger3 placementKey = LogFactory.getLogger(AdStrings.STARTAPP_NATIVE_VIEW_LOG_TAG);

  /**
   * Shared with the click and impression listeners. While details is null, createView and the
   * getters below return null.
   */
  StartAppNativeAd nativeAd;
  NativeAdDetails details;
  Context context;
  AdCallback<AdAdapter> listener;

  private boolean clickTracking = true;
  private boolean impressionTracking = true;

  private final boolean loaded = false;

  private void readSettings(Map<String, Object> params) {
    clickTracking = AdUtils.isClickTrackingEnabled(params);
    impressionTracking = AdUtils.isImpressionTrackingEnabled(params);
  }

  final View.OnClickListener clickListener = new NativeClickListener(this);

  public StartAppNativeAdView() {}

  @Override
  public String getPackageName() {
    String pkg = (details != null) ? details.getPackacgeName() : null;
    return pkg;
  }

  @Override
  public void destroy() {}

  @Override
  public View createView(Context ctx, AdSpec spec, ViewGroup container) {
    // Three early exits return null: no details, no holder from the spec, or a holder without a
    // root view.
    if (details == null) {
      return null;
    } else {
      NativeAdDetails nav = details;
      NativeViewHolder natHolder = spec.getHolder(container);
      View root;
      if (natHolder == null) {
        return null;
      } else {
        root = natHolder.getRootView();
        if (root == null) {
          return null;
        } else {
          // 步骤1.加载图片.
          View ivSmall = natHolder.getSecondaryImageView();
          if (ivSmall != null) {
            Object imgSmall = getSecondaryImageUrl();
            loadImage(imgSmall, ivSmall);
          }
          // 步骤2.设置标题.
          TextView title = (TextView) natHolder.getTitleView();
          if (title != null) {
            title.setText(getTitle());
          }
          // 步骤3.设置描述.
          TextView description = (TextView) natHolder.getDescriptionView();
          if (description != null) {
            description.setText(getDescription());
          }
          // 步骤4.设置呼叫
          TextView cta = (TextView) natHolder.getCtaView();
          if (cta != null) {
            cta.setText(getCallToAction());
          }
          TextView subtitle = (TextView) natHolder.getSubtitleView();
          if (subtitle != null) {
            // getSubtitle and getCategory always return null, so these views receive null text.
            subtitle.setText(getSubtitle());
          }
          TextView category = (TextView) natHolder.getCategoryView();
          if (category != null) {
            category.setText(getCategory());
          }
          if (natHolder.getRatingView() != null) {
            natHolder.setRating(getRating());
          }
          // 最后设置大图并显示
          View iv = natHolder.getImageView();
          // The main image is loaded and made visible only when the holder returns an ImageView;
          // any other view, or null, is left alone.
          if (iv instanceof ImageView) {
            Object img = getImageUrl();
            loadImage(img, iv);
            iv.setVisibility(View.VISIBLE);
          }
          // 准备点击和显示追踪
          AdUtils.trackLoaded(adType, listener, this);
          AdUtils.startNativeTracking(placementKey, adType, root, this, listener, clickTracking,
              new ImpressionAttachListener(this));
          setClickListener(root);
        }
      }
      return root;
    }
  }

  @Override
  public void loadAd(Context ctx, Map<String, Object> serverParams, AdCallback<AdAdapter> callback) {
    // The application context is kept, and the listeners later pass it to sendImpression and
    // sendClick.
    context = ctx.getApplicationContext();
    profile = AdUtils.parseProfile(serverParams);
    AdRequestTracker requestTracker = new AdRequestTracker<>();
    AdTracker trac = AdUtils.createTracker(AdUtils.getTrackingParams(serverParams), this);
    AdCallback spy = new AdCallbackWrapper<>(requestTracker, trac, callback);
    requestTracker.startTimeout(this, AdUtils.getAdTimeout(serverParams), spy, placementKey);
    listener = spy;
    readSettings(serverParams);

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
    // 创建 StartApp原生广告加载器
    if (details == null) {
      StartAppNativeAd nav = new StartAppNativeAd(ctx);
      nav.loadAd(
          new NativeAdPreferences().setAdsNumber(1).setAutoBitmapDownload(false)
              .setPrimaryImageSize(4).setSecondaryImageSize(2),
          new StartAppNativeAdListener(this, nav, spy));
      spy.onAdLoaded(this);
      requestTracker.cancelTimeout();
      nativeAd = nav;
    }
  }

  public void setClickListener(View view) {
    view.setOnClickListener(clickListener);
  }

  /**
   * Only String URLs are displayed through ImageLoader; null or any other type is ignored.
   */
  public void loadImage(Object img, View view) {
    if (img instanceof String) {
      String img2 = (String) img;
      ImageLoader.getInstance().displayImage(img2, ImageOptions.forView(view));
    }
  }

  public Object getSecondaryImageUrl() {
    Object img = (details != null) ? details.getSecondaryImageUrl() : null;
    return img;
  }

  public Object getImageUrl() {
    Object img = (details != null) ? details.getImageUrl() : null;
    return img;
  }

  public String getTitle() {
    String title = (details != null) ? details.getTitle() : null;
    return title;
  }

  public String getSubtitle() {
    return null;
  }

  public Double getRating() {
    Double rating = (details != null) ? details.getRating() : null;
    return rating;
  }

  public String getDescription() {
    String desc = (details != null) ? details.getDescription() : null;
    return desc;
  }

  /**
   * Uses the profile code when it is non-empty. Otherwise it gives "Install" when details.isApp()
   * equals true and "Go" for anything else; for example, an empty profile code on an app ad gives
   * "Install". Returns null without details.
   */
  public String getCallToAction() {
    String cta = null;
    if (details != null) {
      String result;

      if (profile != null) {
        result = profile.getCode();
      } else {
        result = null;
      }
      if (StringUtils.isEmpty(result)) {
        if (Boolean.valueOf(true).equals(details.isApp())) {
          result = "Install";
        } else {
          result = "Go";
        }
      }
      cta = result;
    }
    return cta;
  }

  public String getCategory() {
    return null;
  }
}
