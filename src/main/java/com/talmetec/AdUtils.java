package com.talmetec;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Point;
import android.os.Handler;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.Vector;

/**
 * The ad engine's helpers: the load parameters (a map that the engine fills and every adapter reads),
 * callbacks delivered on a handler, making the adapters of a placement, views and sizes.
 * A network option is read from the placement's network entry first, then from the load's parameters.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class AdUtils {

    // ---------------------------------------------------------------- adapters

    /**
     * The placement's own entry: the waterfall of its networks when it has some.
     */
    public static UserProfile buildProfile(AdList placement) {
        UserProfile profile = new UserProfile();
        if (placement != null && ArrayUtils.sizeOf(placement.getItems()) > 0) {
            profile.network = AdConstants.NETWORK_WATERFALL;
        }
        return profile;
    }

    public static Ad2 createAd(AdList placement, UserProfile profile) {
        return buildAd(profile);
    }

    /**
     * Makes the adapter a network entry names; null for an unknown name.
     */
    public static Ad2 buildAd(UserProfile profile) {
        String type = profile != null ? profile.getType() : null;
        if (type == null) return null;
        switch (type) {
            case AdConstants.NETWORK_WATERFALL: return new TimedAdLoader();
            case "admob_banner": return new AdMobBannerAdapter();
            case "admob_adaptive_banner": return new AdMobAdaptiveBannerAdapter();
            case "admob_interstitial": return new AdMobInterstitialAd();
            case "admob_restricted_interstitial": return new AdMobRestrictedInterstitial();
            case "admob_rewarded": return new AdMobRewardedVideo();
            case "admob_native": return new NativeAdProvider();
            case "facebook_banner": return new FacebookBannerAdapter();
            case "facebook_interstitial": return new FacebookInterstitialAdapter();
            case "facebook_native": return new FacebookNativeAdapter();
            case "facebook_native_manager": return new FacebookNativeAdsManagerAdapter();
            case "facebook_rewarded": return new FacebookRewardedVideoAd();
            case "mopub_banner": return new MoPubBannerAdapter();
            case "mopub_interstitial": return new MoPubInterstitialAdapter();
            case "mopub_native": return new MoPubNativeAdAdapter();
            case "inmobi_banner": return new InMobiBannerAd();
            case "inmobi_interstitial": return new InMobiInterstitialAd();
            case "inmobi_native": return new InMobiNativeAd();
            case "startapp_banner": return new StartAppBannerAdapter();
            case "startapp_interstitial": return new StartAppAdapter();
            case "startapp_native": return new StartAppNativeAdView();
            case "startapp_native_list": return new StartAppNativeAdapter();
            case "loopme_banner": return new LoopMeBannerAdapter();
            case "loopme_rect": return new LoopMeRectBannerAdapter();
            case "loopme_interstitial": return new LoopMeInterstitialAdapter();
            case "loopme_fullscreen": return new LoopMeFullscreenAdapter();
            case "mobfox_banner": return new MobfoxBannerAdapter();
            case "mobfox_interstitial": return new MobfoxInterstitialAdapter();
            case "mobfox_native": return new MobfoxNativeAdapter();
            case "smaato_banner": return new SmaatoBannerAdapter();
            case "smaato_interstitial": return new SmaatoInterstitialAdapter();
            case "smaato_native": return new SmaatoNativeAdapter();
            case "adcel_banner": return new CelBannerAdapter();
            case "adcel_interstitial": return new CelInterstitialAdapter();
            case "adcel_native": return new CelNativeAdapter();
            case "adcel_rewarded": return new CelRewardedAdapter();
            case "ironsource_interstitial": return new IronSourceInterstitialAd();
            case "ironsource_rewarded": return new IronSourceRewardedVideoAd();
            case "presage": return new PresageAdapter();
            case "display": return new DisplayAdAdapter();
            case "adsdk_interstitial": return new AdSdkInterstitial();
            case "house_native": return new NativeAdAdapter();
            case "house_url": return new UrlAdAdapter();
            case "house_app": return new AppInstallAdapter();
            case "fake": return new FakeAdapter();
            default: return null;
        }
    }

    /**
     * Reads a network entry: the map of the room that names its adapter under {@code key}.
     */
    public static UserProfile readProfile(String key, Vector<Object> room) {
        if (room == null) return null;
        for (Object item : room) {
            if (item instanceof Map && ((Map) item).get(key) != null) {
                Gson gson = new Gson();
                UserProfile profile = gson.fromJson(gson.toJsonTree(item), UserProfile.class);
                profile.network = String.valueOf(((Map) item).get(key));
                profile.options = new HashMap<String, Object>((Map) item);
                return profile;
            }
        }
        return null;
    }

    public static Map<String, Object> buildLoadParams(RemoteConfig2 config, AdList placement, UserProfile profile, Map<String, Object> params) {
        Map<String, Object> map = new HashMap<>(params);
        map.put(AdConstants.KEY_REMOTE_CONFIG, config);
        if (placement != null) {
            map.put(AdConstants.KEY_AD_LIST, placement);
            if (placement.getTimeoutMs() > 0) map.put(AdConstants.KEY_TIMEOUT, placement.getTimeoutMs());
        }
        if (profile != null) map.put(AdConstants.KEY_PROFILE, profile);
        return map;
    }

    public static void loadAdInstance(Context context, Ad2 ad, RemoteConfig2 config, AdList placement, UserProfile profile,
                                      Map<String, Object> params, AdCallbackWrapper callback) {
        ad.loadAd(context, buildLoadParams(config, placement, profile, params), callback);
    }

    public static AdExtras buildAdExtras(RemoteConfig2 config, AdList placement, AdExtras extras) {
        return extras != null && extras.isEnabled() ? extras : null;
    }

    public static String getNetworkRequirement(RemoteConfig2 config, AdList placement) {
        if (placement != null && !StringUtils.isEmpty(placement.getNetwork())) return placement.getNetwork();
        return config != null ? config.getString(AdConstants.SETTING_NETWORK, null) : null;
    }

    public static boolean isFetchable(AdList placement) {
        return placement != null && placement.isFetchable();
    }

    public static boolean isRefreshable(AdList placement) {
        return placement != null && placement.isRefreshable();
    }

    public static long getRefreshIntervalMs(RemoteConfig config) {
        return config != null && config.getRefreshInterval() > 0 ? config.getRefreshInterval() : AdConstants.DEFAULT_REFRESH_MS;
    }

    public static long getRetryIntervalMs(RemoteConfig config) {
        return config != null && config.getRetryInterval() > 0 ? config.getRetryInterval() : AdConstants.DEFAULT_RETRY_MS;
    }

    public static String getNetworkName(Ad2 ad) {
        if (ad instanceof TimedAdLoader && ((TimedAdLoader) ad).ad != null) ad = ((TimedAdLoader) ad).ad;
        if (ad instanceof BaseAd && ((BaseAd) ad).profile != null && ((BaseAd) ad).profile.getType() != null) {
            return ((BaseAd) ad).profile.getType();
        }
        return ad != null ? ad.getClass().getSimpleName() : null;
    }

    public static String getAdName(BaseAd ad) {
        return getNetworkName(ad);
    }

    public static String getAdapterName(Ad2 ad) {
        return getNetworkName(ad);
    }

    /** Promo screen of the loaded network entry (0 = shown in the container). */
    public static int getDisplayId(AdView2 ad) {
        return ad instanceof BaseAd && ((BaseAd) ad).profile != null ? ((BaseAd) ad).profile.getDisplay() : 0;
    }

    public static boolean isExcludedClass(Activity activity) {
        String name = activity.getClass().getName();
        for (String prefix : AdConstants.EXCLUDED_ACTIVITY_PREFIXES) {
            if (name.startsWith(prefix)) return true;
        }
        return false;
    }

    // ---------------------------------------------------------------- SDK presence

    private static boolean hasClass(String name) {
        try {
            Class.forName(name, false, AdUtils.class.getClassLoader());
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public static boolean isAdMobAvailable() { return hasClass("com.google.android.gms.ads.MobileAds"); }
    public static boolean isAdMobReady() { return isAdMobAvailable(); }
    public static boolean isFacebookAvailable() { return hasClass("com.facebook.ads.AdSettings"); }
    public static boolean isFacebookSdkAvailable() { return isFacebookAvailable(); }
    public static boolean isAdsEnabled() { return isFacebookAvailable(); }
    public static boolean isInMobiAvailable() { return hasClass("com.inmobi.sdk.InMobiSdk"); }
    public static boolean isInMobiEnabled() { return isInMobiAvailable(); }
    public static boolean isIronSourceAvailable() { return hasClass("com.ironsource.mediationsdk.IronSource"); }
    public static boolean isIronSourceEnabled() { return isIronSourceAvailable(); }
    public static boolean isLoopMeReady() { return hasClass("com.loopme.LoopMeBanner"); }
    public static boolean isMoPubReady() { return hasClass("com.mopub.common.MoPub"); }
    public static boolean isNativeEnabled() { return hasClass("com.mopub.nativeads.MoPubNative"); }
    public static boolean isMobfoxReady() { return hasClass("com.mobfox.sdk.bannerads.Banner"); }
    public static boolean isSmaatoEnabled() { return hasClass("com.smaato.soma.BannerView"); }
    public static boolean isStartAppEnabled() { return hasClass("com.startapp.android.publish.adsCommon.StartAppSDK"); }
    public static boolean isAdCelReady() { return hasClass("co.adcel.init.AdCel"); }
    public static boolean isDisplaySdkAvailable() { return hasClass("io.display.sdk.Controller"); }
    public static boolean isAdSdkAvailable() { return hasClass("com.sdk.ad.AdSdk"); }
    public static boolean isLibraryAvailable() { return hasClass("io.presage.Presage"); }
    public static boolean isEventLoggerAvailable() { return true; }

    // ---------------------------------------------------------------- parameters

    public static String generateRequestId() {
        return UUID.randomUUID().toString();
    }

    public static String newTrackingId() {
        return UUID.randomUUID().toString();
    }

    public static Map<String, Object> extrasToMap(String[] keys, Object[] values) {
        Map<String, Object> map = new HashMap<>();
        if (keys != null) {
            for (int i = 0; i < keys.length; i++) {
                map.put(keys[i], values != null && i < values.length ? values[i] : null);
            }
        }
        return map;
    }

    public static void putAll(Map<String, Object> params, Map<String, Object> values) {
        if (values != null) params.putAll(values);
    }

    public static void putRequest(Map<String, Object> p, AdRequest2 request) { p.put(AdConstants.KEY_REQUEST, request); }
    public static void putRequestId(Map<String, Object> p, String id) { p.put(AdConstants.KEY_TOKEN, id); }
    public static void putAdType(Map<String, Object> p, int type) { p.put(AdConstants.KEY_FORMAT_TYPE, type); }
    public static void putPlacement(Map<String, Object> p, String placement) { p.put(AdConstants.KEY_PLACEMENT, placement); }
    public static void putAdUnitId(Map<String, Object> p, String id) { p.put(AdConstants.KEY_AD_UNIT_ID, id); }
    public static void putLoader(Map<String, Object> p, AdTracker tracker) { p.put(AdConstants.KEY_LOADER, tracker); }
    public static void putManager(Map<String, Object> p, AdManager manager) { p.put(AdConstants.KEY_MANAGER, manager); }
    public static void putDeviceId(Map<String, Object> p, String id) { p.put(AdConstants.KEY_DEVICE_ID, id); }
    public static void putConfigOptions(Map<String, Object> p, Map<String, Object> options) { if (options != null) p.putAll(options); }
    public static void putExtras(Map<String, Object> p, AdExtras extras) { p.put(AdConstants.KEY_EXTRAS, extras); }
    public static void putProfile(Map<String, Object> p, UserProfile profile) { p.put(AdConstants.KEY_PROFILE, profile); }
    public static void putIndex(Map<String, Object> p, int index) { p.put(AdConstants.KEY_INDEX, index); }

    public static String extractToken(Map<String, Object> p) { return (String) p.get(AdConstants.KEY_TOKEN); }
    public static AdRequest2 extractRequest(Map<String, Object> p) { return (AdRequest2) p.get(AdConstants.KEY_REQUEST); }
    public static String extractPlacement(Map<String, Object> p) { return (String) p.get(AdConstants.KEY_PLACEMENT); }

    public static int extractAdType(Map<String, Object> p) {
        Object v = p.get(AdConstants.KEY_FORMAT_TYPE);
        return v instanceof Number ? ((Number) v).intValue() : AdType.DEFAULT.getCode();
    }

    public static int getFlags(Map<String, Object> p) { return extractAdType(p); }
    public static AdRequest2 getAdRequest(Map<String, Object> p) { return extractRequest(p); }
    public static AdRequest2 getNativeRequest(Map<String, Object> p) { return extractRequest(p); }
    public static AdList getAdList(Map<String, Object> p) { return (AdList) p.get(AdConstants.KEY_AD_LIST); }
    public static AdExtras getExtras(Map<String, Object> p) { return (AdExtras) p.get(AdConstants.KEY_EXTRAS); }
    public static UserProfile getProfile(Map<String, Object> p) { return (UserProfile) p.get(AdConstants.KEY_PROFILE); }
    public static UserProfile parseProfile(Map<String, Object> p) { return getProfile(p); }
    public static RemoteConfig2 getRemoteConfig(Map<String, Object> p) { return (RemoteConfig2) p.get(AdConstants.KEY_REMOTE_CONFIG); }
    public static PlacementConfig getPlacementConfig(Map<String, Object> p) {
        UserProfile profile = getProfile(p);
        return new PlacementConfig(profile != null ? profile.options : null);
    }
    public static RemoteConfig2 parseRemoteConfig(Map<String, Object> p) { return getRemoteConfig(p); }
    public static AdEventHandler getEventHandler(Map<String, Object> p) { return (AdEventHandler) p.get(AdConstants.KEY_MANAGER); }
    public static String getTestDeviceId(Map<String, Object> p) { return (String) p.get(AdConstants.KEY_DEVICE_ID); }
    public static String getDeviceId(Map<String, Object> p) { return getTestDeviceId(p); }

    /** Index of the network entry in the placement's list (its priority). */
    public static Integer getLoadCount(Map<String, Object> p) {
        Object v = p.get(AdConstants.KEY_INDEX);
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }

    /** Handler the adapter reports on. */
    public static Handler getConfig(Map<String, Object> p) {
        Object v = p.get(AdConstants.KEY_HANDLER);
        return v instanceof Handler ? (Handler) v : Ad2.dispatcher;
    }

    public static Handler readAdConfig(Map<String, Object> p) { return getConfig(p); }
    public static Handler getParams(Map<String, Object> p) { return getConfig(p); }

    /** A network option: the entry's value, else the load's. */
    static Object option(Map<String, Object> p, String key) {
        UserProfile profile = getProfile(p);
        if (profile != null && profile.options != null && profile.options.containsKey(key)) {
            return profile.options.get(key);
        }
        return p.get(key);
    }

    static String optString(Map<String, Object> p, String key) {
        Object v = option(p, key);
        return v != null ? v.toString() : null;
    }

    static boolean optBoolean(Map<String, Object> p, String key, boolean def) {
        Object v = option(p, key);
        if (v instanceof Boolean) return (Boolean) v;
        return v != null ? Boolean.parseBoolean(v.toString()) : def;
    }

    static long optLong(Map<String, Object> p, String key, long def) {
        Object v = option(p, key);
        if (v instanceof Number) return ((Number) v).longValue();
        try {
            return v != null ? (long) Double.parseDouble(v.toString()) : def;
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** Network ad-unit id: the entry's, else the placement id. */
    public static String getAdUnitId(Map<String, Object> p) {
        UserProfile profile = getProfile(p);
        if (profile != null && !StringUtils.isEmpty(profile.getUnitId())) return profile.getUnitId();
        return (String) p.get(AdConstants.KEY_AD_UNIT_ID);
    }

    public static String getPlacementId(Map<String, Object> p) { return getAdUnitId(p); }
    public static String getUnitId(Map<String, Object> p) { return getAdUnitId(p); }
    public static String getAdId(Map<String, Object> p) { return getAdUnitId(p); }

    public static String getAdSpaceId(Map<String, Object> p) {
        String v = optString(p, "spaceId");
        return v != null ? v : getAdUnitId(p);
    }

    /** Timeout of one network's load, ms. */
    public static long getTimeout(Map<String, Object> p) {
        return optLong(p, "timeout", AdConstants.NETWORK_TIMEOUT_MS);
    }

    public static long getAdTimeout(Map<String, Object> p) { return getTimeout(p); }
    public static long getRequestIds(Map<String, Object> p) { return getTimeout(p); }
    public static long getKey(Map<String, Object> p) { return getTimeout(p); }

    /** Timeout of the whole placement's load, ms. */
    public static long getTimeoutMillis(Map<String, Object> p) {
        Object v = p.get(AdConstants.KEY_TIMEOUT);
        return v instanceof Number ? ((Number) v).longValue() : AdConstants.PLACEMENT_TIMEOUT_MS;
    }

    /** Size "WxH" (or a network size name): the entry's, else the request's. */
    public static String getAdSize(Map<String, Object> p) {
        String v = optString(p, "size");
        if (v == null) {
            AdRequest2 request = extractRequest(p);
            if (request != null && request.width > 0 && request.height > 0) v = request.width + "x" + request.height;
        }
        return v;
    }

    public static String getAdSizeName(Map<String, Object> p) { return getAdSize(p); }
    public static String getSizeParam(Map<String, Object> p) { return getAdSize(p); }
    public static String getAdDimension(Map<String, Object> p) { return getAdSize(p); }

    public static int getBannerType(Map<String, Object> p) { return (int) optLong(p, "bannerType", BannerType.MREC.getCode()); }
    public static int getRequestFlags(Map<String, Object> p) { return (int) optLong(p, "flags", 0); }
    public static int getNativeAdTypes(Map<String, Object> p) { return (int) optLong(p, "nativeTypes", 0); }
    public static String getClickableComponents(Map<String, Object> p) { return optString(p, "clickable"); }
    public static boolean isVideoEnabled(Map<String, Object> p) { return optBoolean(p, "video", false); }
    public static boolean isMediaAutoPlay(Map<String, Object> p) { return optBoolean(p, "autoPlay", false); }
    public static boolean isMediaViewEnabled(Map<String, Object> p) { return optBoolean(p, "mediaView", true); }
    public static boolean isMediaEnabled(Map<String, Object> p) { return optBoolean(p, "media", true); }
    public static boolean isMediaLayoutEnabled(Map<String, Object> p) { return optBoolean(p, "mediaLayout", true); }
    public static boolean isClickableEnabled(Map<String, Object> p) { return optBoolean(p, "clickableViews", false); }
    public static boolean requiresWebView(Map<String, Object> p) { return optBoolean(p, "webView", false); }
    public static boolean requiresFacebookApp(Map<String, Object> p) { return optBoolean(p, "facebookApp", false); }
    public static boolean isTesting(Map<String, Object> p) { return optBoolean(p, "testing", false); }
    public static boolean isActivityOptional(Map<String, Object> p) { return optBoolean(p, "activityOptional", false); }
    public static boolean isClickTrackingEnabled(Map<String, Object> p) { return optBoolean(p, "clickTracking", true); }
    public static boolean isImpressionTrackingEnabled(Map<String, Object> p) { return optBoolean(p, "impressionTracking", true); }
    public static boolean isTrackingEnabled(Map<String, Object> p) { return optBoolean(p, "tracking", true); }
    public static boolean isTrackClicks(Map<String, Object> p) { return optBoolean(p, "trackClicks", true); }
    public static boolean getTrackOption(Map<String, Object> p) { return isTrackingEnabled(p); }
    public static boolean shouldUseCache(Map<String, Object> p) { return optBoolean(p, "cache", true); }
    public static boolean parseRenderImmediately(Map<String, Object> p) { return optBoolean(p, "renderImmediately", false); }

    public static String[] normalizeComponents(String[] components) {
        String[] out = new String[components.length];
        for (int i = 0; i < components.length; i++) out[i] = components[i].trim().toLowerCase(java.util.Locale.US);
        return out;
    }

    // ---------------------------------------------------------------- trackers

    /** The request's tracker, to which an adapter's tracker hands its events. */
    public static AdTracker getParentTracker(Map<String, Object> p) { return (AdTracker) p.get(AdConstants.KEY_LOADER); }
    public static AdTracker getTrackingConfig(Map<String, Object> p) { return getParentTracker(p); }
    public static AdTracker getTrackingParams(Map<String, Object> p) { return getParentTracker(p); }
    public static AdTracker getTrackerParams(Map<String, Object> p) { return getParentTracker(p); }
    public static AdTracker getReportConfig(Map<String, Object> p) { return getParentTracker(p); }

    public static AdTracker createTracker(AdTracker parent, Ad2 ad) {
        return new AdTracker(parent, getNetworkName(ad));
    }

    public static AdTracker createReporter(AdTracker parent, Ad2 ad) {
        return createTracker(parent, ad);
    }

    /** Tracker named by the network's ad id (the Facebook adapters, which keep no parent). */
    public static AdTracker createTracker(String adId, Ad2 ad) {
        return new AdTracker(null, getNetworkName(ad) + ":" + adId);
    }

    public static AdTracker2 createTracker(Map<String, Object> p) {
        return new AdTracker2(getParentTracker(p));
    }

    public static AdTracker2 bindTracker(AdTracker2 tracker, Ad2 ad) {
        return new AdTracker2(tracker, getNetworkName(ad));
    }

    private static void trackValue(AdTracker tracker, String key, Object value) {
        if (tracker == null) return;
        Map<String, Object> values = new HashMap<>();
        values.put(AdConstants.KEY_VALUE, value != null ? new Gson().toJson(value) : null);
        tracker.track(key, values);
    }

    public static void recordAdData(AdTracker tracker, String key, AdData data) { trackValue(tracker, key, data); }
    public static void recordValue(AdTracker tracker, String key, AdData data) { trackValue(tracker, key, data); }
    public static void trackEvent(AdTracker tracker, String key, AdData data) { trackValue(tracker, key, data); }
    public static void trackAdInfo(AdTracker tracker, String key, AdInfo info) { trackValue(tracker, key, info); }

    // ---------------------------------------------------------------- callbacks on a handler

    private static void post(Handler handler, Runnable r) {
        if (handler != null) handler.post(r);
        else r.run();
    }

    public static void reportError(Handler h, final AdCallback cb, final Object ad, final int code, final String message, final Object extras) {
        if (cb == null) return;
        post(h, new Runnable() {
            @Override
            public void run() {
                cb.onError(ad, code, message, extras);
            }
        });
    }

    public static void reportFailure(Handler h, AdCallback cb, Object ad, int code, String message, Object extras) {
        reportError(h, cb, ad, code, message, extras);
    }

    public static void reportLoadFailed(Handler h, AdCallback cb, Object ad, int code, String message, Object extras) {
        reportError(h, cb, ad, code, message, extras);
    }

    public static void reportNotReady(Handler h, AdCallback cb, Object ad) {
        reportError(h, cb, ad, 9, AdConstants.MSG_NOT_READY, null);
    }

    public static void reportShowFailed(Handler h, AdCallback cb, Object ad) {
        reportError(h, cb, ad, 12, AdConstants.MSG_SHOW_FAILED, null);
    }

    public static void reportLoaded(Handler h, final AdCallback cb, final Object ad) {
        if (cb == null) return;
        post(h, new Runnable() {
            @Override
            public void run() {
                cb.onLoaded(ad);
            }
        });
    }

    public static void reportSuccess(Handler h, AdCallback cb, Object ad) { reportLoaded(h, cb, ad); }
    public static void reportAlreadyLoaded(Handler h, AdCallback cb, Object ad) { reportLoaded(h, cb, ad); }
    public static void trackLoaded(Handler h, AdCallback cb, Object ad) { reportLoaded(h, cb, ad); }

    /** A loader that ends without a new ad: its current ad is handed on. */
    public static void notifyCallback(Handler h, AdCallback cb, TimedAdLoader ad) { reportLoaded(h, cb, ad); }

    public static void reportShown(Handler h, final AdCallback cb, final Object ad) {
        if (cb == null) return;
        post(h, new Runnable() {
            @Override
            public void run() {
                cb.onShowing(ad);
            }
        });
    }

    public static void reportDisplayed(Handler h, AdCallback cb, Object ad) { reportShown(h, cb, ad); }
    public static void notifyShown(Handler h, AdCallback cb, Object ad) { reportShown(h, cb, ad); }
    public static void trackShown(Handler h, AdCallback cb, Object ad) { reportShown(h, cb, ad); }

    public static void reportImpression(Handler h, final AdCallback cb, final Object ad) {
        if (cb == null) return;
        post(h, new Runnable() {
            @Override
            public void run() {
                cb.onImpression(ad);
            }
        });
    }

    public static void reportViewShown(Handler h, AdCallback cb, Object ad) { reportImpression(h, cb, ad); }
    public static void reportViewBound(Handler h, AdCallback cb, Object ad) { reportImpression(h, cb, ad); }
    public static void reportBound(Handler h, AdCallback cb, Object ad) { reportImpression(h, cb, ad); }
    public static void notifyRendered(Handler h, AdCallback cb, Object ad) { reportImpression(h, cb, ad); }
    public static void trackImpression(Handler h, AdCallback cb, Object ad) { reportImpression(h, cb, ad); }
    public static void startTracking(Handler h, AdCallback cb, Object ad) { reportImpression(h, cb, ad); }

    public static void reportClicked(Handler h, final AdCallback cb, final Object ad) {
        if (cb == null) return;
        post(h, new Runnable() {
            @Override
            public void run() {
                cb.onClicked(ad);
            }
        });
    }

    public static void reportClosed(Handler h, final AdCallback cb, final Object ad) {
        if (cb == null) return;
        post(h, new Runnable() {
            @Override
            public void run() {
                cb.onClosed(ad);
            }
        });
    }

    public static void discardAd(Handler h, final Ad2 ad) {
        if (ad == null) return;
        post(h, new Runnable() {
            @Override
            public void run() {
                ad.destroy();
            }
        });
    }

    // ---------------------------------------------------------------- views

    /**
     * Reports the ad's impression once its view is attached to a window (if {@code track}), and
     * adds the caller's own attach listener.
     */
    public static void trackView(final Logger3 log, final Handler h, View view, final Object ad, final AdCallback cb,
                                 boolean track, View.OnAttachStateChangeListener extra) {
        if (view == null) return;
        if (extra != null) view.addOnAttachStateChangeListener(extra);
        if (!track) return;
        if (view.getWindowToken() != null) {
            reportImpression(h, cb, ad);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                if (log != null && log.isDebugEnabled()) log.debug("impression {}", ad);
                reportImpression(h, cb, ad);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public static void trackView(Logger3 log, Handler h, View view, Object ad, AdCallback cb, boolean track) {
        trackView(log, h, view, ad, cb, track, null);
    }

    public static void registerAdView(Logger3 log, Handler h, View view, Object ad, AdCallback cb, boolean track) {
        trackView(log, h, view, ad, cb, track, null);
    }

    public static void bindAdView(Logger3 log, Handler h, View view, Object ad, AdCallback cb, boolean track) {
        trackView(log, h, view, ad, cb, track, null);
    }

    public static void trackBanner(Logger3 log, Handler h, View view, Object ad, AdCallback cb, boolean track) {
        trackView(log, h, view, ad, cb, track, null);
    }

    public static void trackImpression(Logger3 log, Handler h, View view, Object ad, AdCallback cb, boolean track) {
        trackView(log, h, view, ad, cb, track, null);
    }

    public static void startTracking(Logger3 log, Handler h, View view, Object ad, AdCallback cb, boolean track) {
        trackView(log, h, view, ad, cb, track, null);
    }

    public static void setupClickHandling(Logger3 log, Handler h, View view, Object ad, AdCallback cb, boolean track) {
        trackView(log, h, view, ad, cb, track, null);
    }

    public static void trackNative(Logger3 log, Handler h, View view, Object ad, AdCallback cb, boolean track,
                                   View.OnAttachStateChangeListener extra) {
        trackView(log, h, view, ad, cb, track, extra);
    }

    public static void startNativeTracking(Logger3 log, Handler h, View view, Object ad, AdCallback cb, boolean track,
                                           View.OnAttachStateChangeListener extra) {
        trackView(log, h, view, ad, cb, track, extra);
    }

    /** Puts the ad's view alone in the container. */
    public static void attachView(ViewGroup container, View view) {
        if (view.getParent() instanceof ViewGroup && view.getParent() != container) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.removeAllViews();
        container.addView(view);
    }

    /** Gives {@code hidden} the visibility {@code visibility} and shows {@code shown}. */
    public static void showInstead(View hidden, int visibility, View shown) {
        if (hidden != null) hidden.setVisibility(visibility);
        if (shown != null) shown.setVisibility(View.VISIBLE);
    }

    public static void showReplacing(View hidden, int visibility, View shown) { showInstead(hidden, visibility, shown); }
    public static void swapVisibility(View hidden, int visibility, View shown) { showInstead(hidden, visibility, shown); }

    /** dp value (number or text) to px; null gives -3 (unset), negative layout sizes stay. */
    public static int toPixels(Context context, Object dp) {
        if (dp == null) return -3;
        try {
            float v = Float.parseFloat(dp.toString());
            return v < 0 ? (int) v : BaseHelper.dpToPx(context, v);
        } catch (NumberFormatException e) {
            return -3;
        }
    }

    /** "320x50" to a point; null when it is not a size. */
    public static Point parseSize(String size) {
        if (StringUtils.isEmpty(size)) return null;
        String[] wh = size.toLowerCase(java.util.Locale.US).split("x");
        if (wh.length != 2) return null;
        try {
            return new Point(Integer.parseInt(wh[0].trim()), Integer.parseInt(wh[1].trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static Point parsePoint(String size) {
        return parseSize(size);
    }

    public static Activity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static boolean isDownloadable(AdLink link) {
        return link != null && !StringUtils.isEmpty(link.getUrl()) && !StringUtils.isEmpty(link.getFileName());
    }

    /** Plays a cached video creative. */
    public static void playVideo(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path)), "video/*");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // no player
        }
    }

    // ---------------------------------------------------------------- ad content

    public static AdData createAdData() {
        return new AdData();
    }

    public static AdInfo newAdInfo() {
        return new AdInfo();
    }

    public static AdInfo newAdInfoFromJson(String json) {
        AdInfo info = new AdInfo();
        info.raw = json;
        return info;
    }

    public static AdData attachRawData(AdData data, String raw) {
        if (data != null) data.raw = raw;
        return data;
    }

    public static void attachSource(AdInfo info, String source) {
        if (info != null) info.source = source;
    }
}
