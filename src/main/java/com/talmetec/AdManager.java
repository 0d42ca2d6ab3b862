package com.talmetec;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import com.PromoLauncher;
import com.facebook.ads.AdSettings;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.inmobi.sdk.InMobiSdk;
import com.liulishuo.filedownloader.util.FileDownloadHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.phone.monitor.PhoneMonitor;
import com.mopub.common.MoPub;
import com.mopub.common.privacy.PersonalInfoManager;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

/**
 * Receives AdEventHandler events in onEvent. Most state here is plain fields without locking, so
 * request methods enforce the main thread through checkMainThread, and background work runs on the
 * worker thread's handler.
 */
public class AdManager implements AdEventHandler {
    /**
     * 广告管理器单例
     */
    private static volatile AdManager instance;

    /**
     * 测试设备ID
     */
    static volatile String testDeviceId;

    /**
     * 日志记录器
     */
    static final Logger3 logger = LogFactory.getLogger(AdConstants.TAG);

    /**
     * SharedPreferences 名称
     */
    private static final String sharedPrefsName = AdConstants.SHARED_PREFS_NAME;

    /**
     * 频率控制 SharedPreferences 名称
     */
    private static final String frequencyPrefsName = AdConstants.FREQUENCY_PREFS_NAME;

    /**
     * 计数 key
     */
    private static final String frequencyCountKey = AdConstants.FREQUENCY_COUNT_KEY;

    /**
     * 计数所限定的时间 key
     */
    private static final String frequencyTimeKey = AdConstants.FREQUENCY_TIME_KEY;

    /**
     * Static flag that the shown code declares but never reads or writes.
     */
    static boolean initFlag = false;

    /**
     * 上下文
     */
    final Context appContext;

    /**
     * 包名
     */
    final String packageName;

    /**
     * 设备ID
     */
    private final String deviceId;

    /**
     * 主线程 Handler
     */
    final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 所创建的 activity
     */
    final WeakHashMap<Activity, Integer> createdActivities = new WeakHashMap<>();

    /**
     * 活跃的 activity
     */
    final WeakHashMap<Activity, Integer> startedActivities = new WeakHashMap<>();

    /**
     * 当前的 activity
     */
    WeakReference<Activity> currentActivity = null;

    /**
     * 活动对应的广告
     */
    final WeakHashMap<Activity, List<Ad2>> activityAds = new WeakHashMap<>();

    /**
     * 屏蔽的广告位
     */
    private final Set<String> blockedPlacements = new HashSet<>();

    /**
     * 全局广告配置
     */
    private AdConfig config;

    /**
     * 远程配置
     */
    RemoteConfig remoteConfig;

    /**
     * 计算广告展现
     */
    final ImpressionCounter<String> impressionCounter = new ImpressionCounter<>();

    /**
     * 错误跟踪
     */
    private static final LoadErrorTracker errorTracker = new LoadErrorTracker();

    /**
     * 广告位过滤
     */
    private final Map<String, PlacementFilter> placementFilters = new HashMap<>();

    /**
     * 广告功能开关
     */
    private boolean enabled = true;

    /**
     * 广告请求对象
     */
    private final Map<String, AdRequest2> placementRequests = new HashMap<>();

    /**
     * 随机数
     */
    final Random random = new Random();

    /**
     * 周期性计时器
     */
    final PeriodicTimer refreshTimer = new PeriodicTimer(mainHandler, new SessionTimeoutTask(this), 60000L);

    /**
     * 后台线程 Handler
     */
    private Handler backgroundHandler;

    /**
     * 排除的活动
     */
    private final Set<Class<? extends Activity>> excludedActivities = new HashSet<>();

    /**
     * 最后加载时间
     */
    private final HashMap<String, Long> lastLoadTimes = new HashMap<>();

    /**
     * 展示的广告
     */
    final WeakHashMap<Ad2, Long> shownAds = new WeakHashMap<>();

    /**
     * 待加载的广告
     */
    final List<String> pendingLoads = new ArrayList<>();

    /**
     * 工作线程
     */
    private HandlerThread workerThread;

    {

        // The worker thread is created with each instance but is not started until
        // startBackgroundWork runs during initialize; until then backgroundHandler stays null, so
        // onEvent and scheduleRefresh need initialize to have completed first.
        workerThread = new HandlerThread(AdManager.class.getSimpleName());
    }

    /**
     * 刷新广告的任务
     */
    private final Runnable refreshRunnable = new RefreshTask(this);

    /**
     * Keeps the application context rather than the passed one, so the singleton holds no
     * Activity; initialize later casts this context to Application to register lifecycle
     * callbacks.
     */
    public AdManager(Context context) {
        this.appContext = context.getApplicationContext();
        this.packageName = appContext.getPackageName();
        // The device ID read here is what loadPlacements compares against each placement's
        // "|"-separated filter list.
        this.deviceId = DeviceUtils2.getDeviceId(appContext);
        AdMobUtils.loadConfig(appContext);
        AdDataConverter.initAds(appContext);
    }

    /**
     * 加载广告位配置
     *
     * @param placementId    广告位
     * @param packageNameKey 包名 key
     */
    void loadPlacements(String placementId, String packageNameKey) {
        // Drops expired counter entries first, so the count checks below work on current values.
        impressionCounter.purgeExpired();

        // With the feature switch off, no placement is touched and nothing is requested.
        if (!enabled) {
            if (logger.isDebugEnabled()) {
            }
            return;
        }

        // Placements come only from the remote configuration; before initialize assigns
        // remoteConfig this is null and the sweep ends here.
        Hashtable<String, AdList> placements = remoteConfig != null ? remoteConfig.getPlacements() : null;
        if (placements == null || placements.size() <= 0) {
            if (logger.isDebugEnabled()) {
            }
            return;
        }

        long currentTime = System.currentTimeMillis();
        // 更新相关广告状态缓存
        for (String key : new HashSet<>(impressionCounter.keys())) {
            // The cleanup pass runs over a copied key set because impressionCounter.remove is
            // called inside the loop. It evicts cached entries whose placement is gone, disabled,
            // blocked or over its frequency cap, so later CACHED requests do not reuse them.
            AdList placement = placements.get(key);
            boolean placementEnabled = placement != null && placement.isEnabled() && !isBlocked(key);
            FrequencyCap frequencyCap = getFrequencyCap(key);
            boolean frequencyAllowed = frequencyCap == null || frequencyCap.isAllowed(currentTime);
            if (placement == null || !placementEnabled || !frequencyAllowed) {
                if (logger.isDebugEnabled()) {
                }
                impressionCounter.remove(key);
            }
        }
        // Local config is set only by initialize; without it the cleanup above still happens but
        // no new loads start.
        if (config != null) {
            if (logger.isDebugEnabled()) {
            }
            // For the banner and MREC format keys, a placement with an empty pattern is still
            // accepted (see useAndroidPattern below).
            boolean packageNameAndroid = AdConstants.FORMAT_BANNER.equals(packageNameKey)
                    || AdConstants.FORMAT_MREC.equals(packageNameKey);
            Date today = new Date();
            Pattern pattern = null;
            if (!StringUtils.isEmpty(packageNameKey)) {
                // The key is wrapped in word boundaries, so the key "native" matches a placement
                // pattern "banner native" but not "natives"; an empty key leaves pattern null and
                // only the banner/MREC rule can then admit a placement.
                pattern = Pattern.compile("\\b" + packageNameKey + "\\b");
            }
            // 遍历广告位配置
            for (String key : placements.keySet()) {
                AdList placement = placements.get(key);
                // A null placementId sweeps every placement; otherwise only the matching key is
                // processed.
                if (placementId != null && !placementId.equals(key))
                    continue;
                boolean placementEnabled = placement != null && placement.isEnabled() && !isBlocked(key);
                boolean autoLoad = placement != null && placement.isAutoLoad();
                FrequencyCap frequencyCap = getFrequencyCap(key);
                boolean frequencyAllowed = frequencyCap == null || frequencyCap.isAllowed(currentTime);
                if (placement == null || !placementEnabled || !autoLoad || !frequencyAllowed) {
                    if (logger.isDebugEnabled()) {
                    }
                    continue;
                }
                impressionCounter.getCount(key);
                // Skips a placement whose current count has reached its maximum: with
                // getMaxImpressions() of 3 and a count of 3, 3 <= 3 holds and the placement is
                // skipped.
                if (placement.getMaxImpressions() <= impressionCounter.getCount(key)) {
                    if (logger.isDebugEnabled()) {
                    }
                    continue;
                }
                // A placement with a schedule is loaded only when today falls inside it; no
                // schedule means no time restriction.
                if (placement.getSchedule() != null && !DateUtils.isWithinSchedule(today, placement.getSchedule())) {
                    if (logger.isDebugEnabled()) {
                    }
                    continue;
                }

                // A placement passes if either rule holds: it is a banner/MREC request with no
                // pattern of its own, or the compiled key is found in the placement's pattern
                // string.
                boolean useAndroidPattern = packageNameAndroid && StringUtils.isEmpty(placement.getPattern());
                boolean usePattern = placement.getPattern() != null && pattern != null
                        && pattern.matcher(placement.getPattern()).find();
                if (!useAndroidPattern && !usePattern) {
                    if (logger.isDebugEnabled()) {
                    }
                    continue;
                }
                // The package placeholder in the filter is replaced with this app's package name
                // before splitting, so one filter string can name entries per app.
                String filterContent = "";
                if (placement.getPlacementFilter() != null) {
                    filterContent = placement.getPlacementFilter().replace(AdConstants.PACKAGE_PLACEHOLDER, appContext.getPackageName());
                }
                // The filter blocks only when both the device ID and the filter are non-empty and
                // the ID is not among the "|"-separated entries. Example: filter "a|b" with device
                // ID "c" gives indexOf -1, so it is blocked; with an empty filter or empty device
                // ID it is allowed.
                boolean allowed = !(!StringUtils.isEmpty(deviceId)
                        && !StringUtils.isEmpty(filterContent)
                        && ArrayUtils.indexOf(filterContent.split("\\|"), deviceId) < 0);
                if (!allowed) {
                    if (logger.isDebugEnabled()) {
                    }
                    continue;
                }

                // A PlacementFilter registered under this key gets the format key as its input;
                // with no filter registered the placement is allowed.
                if (!isPlacementAllowed(key, packageNameKey)) {
                    if (logger.isDebugEnabled()) {
                    }
                    continue;
                }

                if (logger.isDebugEnabled()) {
                }
                // A request stored by registerAdUnit is reused; otherwise a default request with
                // every optional behaviour off is built for this pass only and is not stored.
                AdRequest2 request = placementRequests.get(key);
                if (request == null) {
                    request = new AdRequestBuilder(appContext, key).setAutoRefresh(false)
                            .setCacheable(false).setTracking(false).setRenderOnLoad(false)
                            .setSecure(false).setUseWebView(false).setForceRefresh(false).build();
                }
                // Auto-load has no caller callback. fetchAd checks for initialization and the main
                // thread, so this sweep must itself run on the main thread.
                fetchAd(appContext, request, null, AdType.AUTO_LOAD, packageNameKey);
            }
        }
    }

    /**
     * 加载测试设备信息
     */
    final void loadTestDeviceConfig() {
        // 加载测试设备ID
        try {
            // Reads an optional test device ID from a file on external storage; a missing file,
            // missing permission or read error is swallowed and leaves the previous value.
            File file = new File(Environment.getExternalStorageDirectory(), AdConstants.TEST_DEVICE_ID_FILE);
            if (file.exists()) {
                final String s = StringUtils.readFile(file, "utf-8").trim();
                if (s != null) {
                    testDeviceId = s;
                }
            }
        } catch (Exception e) {
            // 忽略
        }
        // 加载测试设备
        try {
            // A second optional file supplies a device ID registered with the Facebook Audience
            // Network AdSettings as a test device; errors are ignored in the same way.
            File file = new File(Environment.getExternalStorageDirectory(), AdConstants.TEST_DEVICE_FILE);
            if (file.exists()) {
                final String s = StringUtils.readFile(file, "utf-8").trim();
                if (s != null) {
                    AdSettings.addTestDevice(s);
                }
            }
        } catch (Exception e) {
            // 忽略
        }
    }

    /**
     * 获取广告位配置
     *
     * @param placementId 广告位
     */
    private AdList getPlacementConfig(String placementId) {
        // Returns null both when the remote configuration is absent and when the placement is
        // unknown, and callers treat the two cases the same way.
        if (remoteConfig != null && remoteConfig.getPlacements() != null) {
            return remoteConfig.getPlacements().get(placementId);
        }
        return null;
    }

    /**
     * 检查初始化
     */
    private void checkInitialized() {
        // config is assigned only in initialize, so this guards every request path against use
        // before initialization.
        if (config == null)
            throw new IllegalStateException("not initialized!");
    }

    /**
     * 加载广告单元
     *
     * @param adUnitId 广告单元ID
     * @param format   广告格式
     */
    final void loadAdUnits(String adUnitId, String format) {
        // Ad-unit loading needs both tables; an ad unit is loaded only if it also appears in the
        // placement table, because linkEnabled below requires its AdList.
        Hashtable<String, AdList> placements = remoteConfig != null ? remoteConfig.getPlacements() : null;
        Hashtable<String, AdUnitConfig> adUnits = remoteConfig != null ? remoteConfig.getAdUnitConfigs() : null;

        if (placements == null || placements.size() <= 0 || adUnits == null || adUnits.size() <= 0) {
            if (logger.isDebugEnabled()) {
            }
            return;
        }
        long currentTime = System.currentTimeMillis();
        if (config != null) {
            if (logger.isDebugEnabled()) {
            }
            Date today = new Date();
            Pattern pattern = null;
            if (!StringUtils.isEmpty(format)) {
                pattern = Pattern.compile("\\b" + format + "\\b");
            }
            // Time of the last app update, used below to hold back units until
            // getMinTimeSinceLaunch has passed since that time.
            final long lastUpdate = DeviceUtils2.getLastUpdateTime(appContext);
            boolean networkAvailable = DeviceUtils2.isNetworkAvailable(appContext);
            // wifiConnected is true only when getNetworkType returns 0; units that require Wi-Fi
            // are skipped otherwise.
            boolean wifiConnected = (DeviceUtils2.getNetworkType(appContext) == 0);
            for (String key : adUnits.keySet()) {
                // This local AdUnitConfig named config shadows the AdConfig field of the same name
                // for the rest of the loop body.
                AdUnitConfig config = adUnits.get(key);
                if (config == null) {
                    continue;
                }
                AdList adList = placements.get(key);
                // A non-null adUnitId restricts the sweep to that one key.
                if (adUnitId != null && !adUnitId.equals(key)) {
                    continue;
                }
                if (config.requiresNetwork() && !networkAvailable) {
                    if (logger.isDebugEnabled()) {
                    }
                    continue;
                }
                if (config.requiresWifi() && !wifiConnected) {
                    if (logger.isDebugEnabled()) {
                    }
                    continue;
                }
                // A negative cooldown disables the check. The timestamp is written before the
                // later checks, so a unit that is then rejected still starts a new cooldown.
                // Example: cooldown 60000 ms, last attempt at t, call at t+30000 gives 30000 <
                // 60000 and the unit is skipped.
                if (config.getRefreshCooldownMs() >= 0L) {
                    Long time = lastLoadTimes.get(key);
                    if (time != null && (currentTime - time) < config.getRefreshCooldownMs()) {
                        if (logger.isDebugEnabled()) {
                        }
                        continue;
                    }
                    lastLoadTimes.put(key, currentTime);
                }
                // Sample rate is a percentage. With rate 30, nextInt(100) yields 0 to 99 and only
                // 0 to 29 pass, which is about 30% of calls. A rate of 0 always skips, 100 or more
                // always passes, and a negative rate turns sampling off.
                if (config.getSampleRate() >= 0 && random.nextInt(100) >= config.getSampleRate()) {
                    if (logger.isDebugEnabled()) {
                    }
                    continue;
                }

                // Needs the unit itself enabled, its placement enabled and not blocked, and the
                // placement's frequency cap open.
                boolean enabled = config.isEnabled();
                boolean linkEnabled = adList != null && adList.isEnabled() && !isBlocked(key);
                FrequencyCap frequencyCap = getFrequencyCap(key);
                boolean frequencyAllowed = frequencyCap == null || frequencyCap.isAllowed(currentTime);
                if (!enabled || !linkEnabled || !frequencyAllowed) {
                    if (logger.isDebugEnabled()) {
                    }
                    continue;
                }
                // Example: with getMinTimeSinceLaunch of 86400000 ms and an update 2 hours ago,
                // the difference is below the limit and the unit waits.
                if (currentTime - lastUpdate < config.getMinTimeSinceLaunch()) {
                    if (logger.isDebugEnabled()) {
                    }
                    continue;
                }
                if (config.getSchedule() != null && !DateUtils.isWithinSchedule(today, config.getSchedule())) {
                    if (logger.isDebugEnabled()) {
                    }
                    continue;
                }

                // Unlike loadPlacements there is no banner/MREC fallback here; a unit with no
                // pattern, or a call with an empty format, loads nothing.
                boolean patternAllowed = config.getPattern() != null && pattern != null
                        && pattern.matcher(config.getPattern()).find();
                if (!patternAllowed) {
                    if (logger.isDebugEnabled()) {
                    }
                    continue;
                }
                // 仅加载已有展示记录的广告单元
                if (config.requiresUnseen() && !hasImpressions(key)) {
                    // With requiresUnseen set, a unit whose counter is zero is skipped.
                    if (logger.isDebugEnabled()) {
                    }
                    continue;
                }
                // The start time and the unit's timeout go to AdLoadedCallback along with the
                // request and unit config, for use when the load reports back.
                final long startTime = System.currentTimeMillis();
                final long timeout = config.getTimeoutMs();
                if (logger.isDebugEnabled()) {
                }
                // Ad-unit loads always use a native-format view spec with the default styling from
                // createAdViewBuilder.
                AdRequest2 adRequest = new AdRequestBuilder(appContext, key)
                        .setSpec(createAdViewBuilder(appContext, AdFormats.NATIVE))
                        .build();
                adRequest.setExtras(config.getExtras());
                // Goes through the shared instance and requestAd, so these loads take the CACHED
                // path and can reuse an ad already held for the key.
                AdManager manager = getInstance(appContext);
                manager.requestAd(appContext, adRequest, new AdLoadedCallback(this, timeout, startTime, key, adRequest, config));
            }
        }
    }

    /**
     * 是否保存同意值
     *
     * @param context 上下文
     */
    private static boolean isConsentSaved(Context context) {
        // Consent lives in the app's default SharedPreferences, not in the sharedPrefsName file
        // used for the config client.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return containsConsent(prefs);
    }

    /**
     * 获取周期性限制对象
     *
     * @param placementId 广告位
     */
    private FrequencyCap getFrequencyCap(String placementId) {
        // A new FrequencyCap is built on each call, but its state is kept in the frequency
        // SharedPreferences under keys suffixed with the placement ID, so all instances for a
        // placement share counts.
        AdList adList = getPlacementConfig(placementId);
        if (adList == null)
            return null;
        SharedPreferences preferences = appContext.getSharedPreferences(frequencyPrefsName, 0);
        // A negative limit becomes Integer.MAX_VALUE, so that placement has in effect no count cap
        // within its window.
        int count = adList.getLimit() < 0 ? Integer.MAX_VALUE : adList.getLimit();
        return new FrequencyCap(preferences, frequencyCountKey + placementId, adList.getWindowMs(), frequencyTimeKey + placementId, count, false);
    }

    /**
     * 获取保存的同意状态
     *
     * @param context 上下文
     */
    private static String readConsentStatus(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return getConsentStatus(prefs);
    }

    /**
     * 检查是否在主线程
     */
    private void checkMainThread() {
        // Compares against the main looper's thread; request entry points call this so that the
        // plain collections they touch are used from one thread.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            throw new IllegalThreadStateException("must be called in main thread!");
        }
    }

    /**
     * 触发事件
     */
    private void postEvent(String format, String placementId) {
        // Posted rather than run directly, so the event task runs later on the main thread even
        // when called from elsewhere.
        mainHandler.post(new DisplayEventTask(this, format, placementId));
    }

    /**
     * 获取配置信息
     *
     * @return 配置信息对象
     */
    private SharedPreferences getPreferences() {
        return appContext.getSharedPreferences(sharedPrefsName, 0);
    }

    /**
     * 初始化同意书缺省值
     *
     * @param context 上下文
     */
    private static void initConsentDefault(Context context) {
        // Writes the denied value only when no consent entry exists, so an earlier user choice is
        // never overwritten here.
        if (!isConsentSaved(context)) {
            saveConsentPreference(context, false);
        }
    }

    /**
     * 重试待请求的广告
     */
    final void retryPendingRequests() {
        // The index moves forward only on failure, because remove shifts later items down.
        // Example: [a, b, c] where a is sent gives [b, c] with i still 0, so b is tried next;
        // failed entries stay for the next call.
        for (int i = 0; i < pendingLoads.size(); ) {
            String placementId = pendingLoads.get(i);
            boolean success = false;
            try {
                String version = DeviceUtils2.getAppVersion(appContext);
                DeliveryQueue.send(placementId, version);
                success = true;
            } catch (Exception e) {
                // 忽略
            }
            if (success) {
                pendingLoads.remove(i);
            } else {
                i++;
            }
        }
    }

    /**
     * 获取广告管理器
     */
    public static AdManager getInstance(Context context) {
        // Fast path without locking; instance is volatile, so a published instance is seen fully
        // constructed.
        if (instance != null) {
            return instance;
        }
        // These initializers run before the lock on every call that sees no instance yet, so
        // concurrent first calls may run them more than once.
        SdkInitializer.init(context);
        ResourceLoader.init(context);
        synchronized (AdManager.class) {
            // Second check inside the lock, so only one thread constructs the manager.
            if (instance != null) {
                return instance;
            }
            instance = new AdManager(context);
            return instance;
        }
    }

    /**
     * 解析广告视图
     */
    public static AdView2 unwrapNativeAd(Ad2 ad) {
        // A CreativeAd yields its creative; if the ad is itself an AdView2 that wins, and anything
        // else gives null.
        AdView2 adView = null;
        if (ad instanceof CreativeAd) {
            adView = ((CreativeAd) ad).getCreative();
        }
        if (ad instanceof AdView2) {
            adView = (AdView2) ad;
        }
        return adView;
    }

    /**
     * 创建广告加载器
     */
    private <T extends Ad2> AdTracker<T> createLoader(String adUnitId,
                                                      String requestId,
                                                      int adType, String placement) {
        // The placement key is added only when non-null, so the loader can tell a missing
        // placement from an empty one.
        Map<String, Object> params = new HashMap<>();
        params.put(AdConstants.KEY_AD_UNIT_ID, adUnitId);
        params.put(AdConstants.KEY_TOKEN, requestId);
        params.put(AdConstants.KEY_FORMAT_TYPE, adType);
        if (placement != null) {
            params.put(AdConstants.KEY_PLACEMENT, placement);
        }
        RequestFactory factory = new RequestFactory(this);
        return new AdLoaderImpl<>(factory, adUnitId, params);
    }

    /**
     * 创建广告规格生成器
     */
    public static AdSpec createAdViewBuilder(Context context, int type) {
        // Every generated spec starts from the same AdViewDefaults values; only the format differs
        // between callers.
        return new AdViewBuilderImpl(context)
                .setFormat(type)
                .setBackgroundColor(AdViewDefaults.BACKGROUND_COLOR)
                .setTextColor(AdViewDefaults.TEXT_COLOR)
                .setBorderColor(AdViewDefaults.BORDER_COLOR)
                .setFontSize(AdViewDefaults.FONT_SIZE)
                .setPadding(AdViewDefaults.PADDING)
                .setMargin(AdViewDefaults.MARGIN)
                .setCornerRadius(AdViewDefaults.CORNER_RADIUS)
                .setTitleSize(AdViewDefaults.TITLE_SIZE)
                .setMaxLines(AdViewDefaults.MAX_LINES);
    }

    /**
     * 广告请求
     */
    private String fetchAd(Context context, AdRequest2 adRequest, AdCallback<Ad2> callback, AdType adType, String placement) {
        // Both guards come first, so no request state is built off the main thread or before
        // initialize.
        checkInitialized();
        checkMainThread();
        String adUnitId = adRequest.adUnitId;
        final String requestId;
        // A caller-supplied request ID is kept so the caller can match callbacks; otherwise a
        // fresh one is generated.
        if (!StringUtils.isEmpty(adRequest.requestId)) {
            requestId = adRequest.requestId;
        } else {
            requestId = AdUtils.generateRequestId();
        }

        final Map<String, Object> params = new HashMap<>();
        // Request extras are copied into the parameter map first, so the request, ID, type and
        // placement entries written after them take precedence on key clashes.
        if (adRequest.extras != null) {
            AdUtils.putAll(params, AdUtils.extrasToMap(adRequest.extras.key, adRequest.extras.value));
        }
        AdUtils.putRequest(params, adRequest);
        AdUtils.putRequestId(params, requestId);
        AdUtils.putAdType(params, adType.getCode());
        // For CACHED requests the placement is prefixed with the type code, so with a code of N
        // and placement "home" the stored value is "N_home", and with no placement it is just "N".
        if (adType == AdType.CACHED) {
            if (!StringUtils.isEmpty(placement)) {
                placement = Integer.toString(adType.getCode()) + "_" + placement;
            } else {
                placement = Integer.toString(adType.getCode());
            }
        }
        AdUtils.putPlacement(params, placement);
        // 重用
        if (adType == AdType.CACHED) {
            // For CACHED requests a held ad for the unit is handed to the callback at once, and
            // the callback is added to the holder's wrapper for later events; no new load starts.
            AdHolder holder = impressionCounter.get(adUnitId);
            if (holder != null) {
                if (callback != null) {
                    callback.onAdReady(holder.ad);
                    holder.wrapper.addCallback(callback);
                }
                return requestId;
            }
        }
        // Fans one load result out to several listeners: ResultCallback is added first, so the
        // manager sees the result before the caller's callback.
        AdCallbackWrapper wrapper = new AdCallbackWrapper<>();
        ResultCallback resultCallback = new ResultCallback(this, adUnitId, wrapper, adType);
        wrapper.addCallback(resultCallback);
        if (callback != null) {
            wrapper.addCallback(callback);
        }
        return fetchAd(context, adUnitId, params, wrapper);
    }

    /**
     * Gate for every real load: each failed check reports an error and returns the request ID
     * without loading.
     */
    private String fetchAd(Context context, String adUnitId, Map<String, Object> paramsMap, AdCallback<Ad2> callback) {
        checkInitialized();
        checkMainThread();
        // The request ID was stored in the map by the caller, so it is read back here rather than
        // regenerated.
        String adRequestId = AdUtils.extractToken(paramsMap); // 广告请求ID
        AdCallbackWrapper wrapper = new AdCallbackWrapper<>();
        if (callback != null)
            wrapper.addCallback(callback);
        // LoadCallback is added after the caller's callback, so the caller is notified first.
        wrapper.addCallback(new LoadCallback(this, adUnitId));

        AdRequest2 request = AdUtils.extractRequest(paramsMap);
        int adType = AdUtils.extractAdType(paramsMap);
        AdTracker tracker = createLoader(adUnitId, adRequestId, adType, AdUtils.extractPlacement(paramsMap));
        // Error reports go through this wrapper, which pairs the callbacks with the tracker; the
        // successful load at the end receives only the plain wrapper.
        AdCallbackWrapper trackerWrapper = new AdCallbackWrapper<>(wrapper, tracker);

        // Built before the checks because the network requirement and the load parameters below
        // are both derived from it.
        RemoteConfig2 config = getRequestInfo();
        // 广告单元信息
        AdList placement = getPlacementConfig(adUnitId);
        // Unknown placements fail first, before disabled or blocked ones.
        if (placement == null) {
            AdUtils.reportError(mainHandler, trackerWrapper, errorTracker, 4, AdConstants.ERR_UNKNOWN_AD_UNIT, null);
            return adRequestId;
        }
        // A placement that is disabled remotely or blocked locally is rejected even though it
        // exists.
        if (!placement.isEnabled() || isBlocked(adUnitId)) {
            AdUtils.reportError(mainHandler, trackerWrapper, errorTracker, 4, AdConstants.ERR_AD_UNIT_DISABLED, null);
            return adRequestId;
        }
        // 广告单元加载限制
        if (!isLoadAllowed(adUnitId, adType)) {
            // The frequency check uses the DEFAULT flag of adType to choose between canShow and a
            // time-based check; see isLoadAllowed.
            getFrequencyCap(adUnitId);
            AdUtils.reportError(mainHandler, trackerWrapper, errorTracker, 7, AdConstants.ERR_LOAD_LIMIT, null);
            return adRequestId;
        }

        // 检查网络类型要求
        String networkRequired = AdUtils.getNetworkRequirement(config, placement);
        // An empty requirement skips the whole network check.
        if (!StringUtils.isEmpty(networkRequired)) {
            try {
                ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = manager.getActiveNetworkInfo();
                int networkType = -1;
                // A connecting network counts as present; with no active network the type stays
                // -1, which fails every requirement.
                if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
                    networkType = networkInfo.getType();
                }
                boolean hasRequiredNetwork = false;
                // Example: a Wi-Fi requirement on mobile data gives TYPE_MOBILE,
                // hasRequiredNetwork stays false and a network error is reported; any other
                // requirement value accepts any connected type (type >= 0).
                if (AdConstants.NETWORK_TYPE_CELLULAR.equalsIgnoreCase(networkRequired)) {
                    // 仅允许蜂窝网络
                    hasRequiredNetwork = networkType == ConnectivityManager.TYPE_MOBILE ||
                            networkType == ConnectivityManager.TYPE_MOBILE_DUN ||
                            networkType == ConnectivityManager.TYPE_MOBILE_HIPRI ||
                            networkType == ConnectivityManager.TYPE_MOBILE_MMS ||
                            networkType == ConnectivityManager.TYPE_MOBILE_SUPL;
                } else if (AdConstants.NETWORK_TYPE_WIFI.equalsIgnoreCase(networkRequired)) {
                    // 仅允许WiFi网络
                    hasRequiredNetwork = networkType == ConnectivityManager.TYPE_WIFI;
                } else {
                    // 允许任意网络
                    hasRequiredNetwork = networkType >= 0;
                }
                // If the connectivity lookup itself throws, the catch below swallows it and the
                // request goes on as if the requirement were met.
                if (!hasRequiredNetwork) {
                    AdUtils.reportError(mainHandler, trackerWrapper, errorTracker, 8, AdConstants.ERR_NETWORK_UNAVAILABLE + " " + networkRequired, null);
                    return adRequestId;
                }
            } catch (Exception e) {
                // 忽略网络检查错误
            }
        }

        // A request may separately demand connectivity; with no request object this check is
        // skipped.
        boolean networkRequiredByAd = request != null ? request.requiresNetwork : false;
        if (networkRequiredByAd && !DeviceUtils2.hasNetwork(appContext)) {
            AdUtils.reportError(mainHandler, trackerWrapper, errorTracker, 8, AdConstants.ERR_NETWORK_UNAVAILABLE, null);
            return adRequestId;
        }

        // Requests carrying the DEFAULT flag (loadAd) also need the placement to allow fetching;
        // otherwise they are rejected before any ad is created.
        boolean previousPlacement = CommonUtils.hasFlag(adType, AdType.DEFAULT);
        if (previousPlacement && !AdUtils.isFetchable(placement)) {
            AdUtils.reportError(mainHandler, trackerWrapper, errorTracker, 11, AdConstants.ERR_PRELOAD_DISABLED, null);
            return adRequestId;
        }

        final Map<String, Object> params = paramsMap != null ? paramsMap : new HashMap<>();
        AdUtils.putAdUnitId(params, adUnitId);
        AdUtils.putRequestId(params, adRequestId);
        AdUtils.putLoader(params, tracker);
        AdUtils.putManager(params, this);
        // 配置信息
        String testDeviceIdValue = !StringUtils.isEmpty(this.config.requestDeviceId) ? this.config.requestDeviceId : testDeviceId;
        // A device ID from the local config takes precedence over the one read from external
        // storage.
        AdUtils.putDeviceId(params, testDeviceIdValue);
        AdUtils.putConfigOptions(params, this.config.requestOptions);
        // 额外参数
        AdExtras extras = AdUtils.buildAdExtras(config, placement, remoteConfig.getExtras());
        // Reaching here means getPlacementConfig returned a placement, which implies remoteConfig
        // is non-null, so its extras can be read.
        if (extras != null) {
            AdUtils.putExtras(params, extras);
        }
        // For DEFAULT requests an already held ad is used instead of a new one: a refreshable
        // TimedAdLoader reloads into the holder's wrapper, and any other ad is delivered as is.
        if (previousPlacement) {
            AdHolder holder = impressionCounter.get(adUnitId);
            if (holder != null) {
                Ad2 previousAd = holder.ad;
                if (previousAd instanceof TimedAdLoader && AdUtils.isRefreshable(placement)) {
                    if (callback != null)
                        holder.wrapper.addCallback(callback);
                    ((TimedAdLoader) previousAd).loadAdWithCallback(context, AdUtils.buildLoadParams(config, placement, null, params), holder.wrapper, callback);
                    return adRequestId;
                }
                if (callback != null)
                    callback.onAdReady(previousAd);
                if (callback != null)
                    holder.wrapper.addCallback(callback);
                return adRequestId;
            }
        }

        // 画像
        UserProfile profile = AdUtils.buildProfile(placement);
        // The adapter comes from the placement and the profile built just above; a null result
        // means no adapter matches, reported with the unit ID appended.
        Ad2 ad = AdUtils.createAd(placement, profile);
        if (ad == null) {
            AdUtils.reportError(mainHandler, trackerWrapper, errorTracker, 4, AdConstants.ERR_NO_ADAPTER + ":" + adUnitId, null);
            return adRequestId;
        }
        // 加载广告
        AdUtils.loadAdInstance(context, ad, config, placement, profile, params, wrapper);

        // The ID is returned before the load finishes; results arrive later through the wrapper.
        return adRequestId;
    }

    /**
     * 渲染广告
     *
     * @param context   上下文
     * @param ad        广告实例
     * @param adRequest 广告请求
     */
    public static void renderAd(final Context context, Ad2 ad, AdRequest2 adRequest) {
        // Defaults to trying the promo path first when the ad has a display ID.
        renderAd(context, ad, adRequest, true);
    }

    /**
     * 渲染广告
     *
     * @param context   上下文
     * @param ad        广告实例
     * @param adRequest 广告请求
     * @param tryClick  是否优先交由推广组件展示
     */
    public static void renderAd(final Context context, Ad2 ad, AdRequest2 adRequest, boolean tryClick) {
        // The primary container receives native views and the secondary one receives banner views.
        final ViewGroup adContainer = adRequest.getContainer();
        final ViewGroup bannerView = adRequest.getSecondaryContainer();
        // The branch taken depends on the unwrapped view's type and the matching render flag on
        // the request; a type whose flag is off falls through to the later branches.
        AdView2 adView = unwrapNativeAd(ad);
        if (adView instanceof BannerAd && adRequest.renderBanner) {
            int adId = AdUtils.getDisplayId(adView);
            // A non-zero display ID with tryClick set hands the ad to PromoLauncher instead of
            // inline rendering; a zero ID always renders inline.
            if (tryClick && adId != 0) {
                PromoLauncher.show(context, ad, adId, adRequest.getOptions());
            } else {
                View view = ((BannerAd) adView).getView();
                // Nothing is attached unless both the banner view and the secondary container
                // exist.
                if (view != null && bannerView != null) {
                    if (adRequest.visibleOnLoad)
                        bannerView.setVisibility(View.VISIBLE);
                    if (adRequest.attachView)
                        AdUtils.attachView(bannerView, view);
                    BannerAd.attachTo((BannerAd) adView, bannerView);
                }
            }
        } else if (adView instanceof AdAdapter && adRequest.renderNative) {
            int adId = AdUtils.getDisplayId(adView);
            if (tryClick && adId != 0) {
                PromoLauncher.show(context, ad, adId, adRequest.getOptions());
            } else {
                AdSpec spec = adRequest.adSpec;
                if (spec != null) {
                    // The adapter renders with the request's spec into the container; without a
                    // spec nothing is rendered.
                    View view = ((AdAdapter) adView).render(context, spec, adContainer);
                    if (view != null && adContainer != null) {
                        if (adRequest.visibleOnLoad)
                            adContainer.setVisibility(View.VISIBLE);
                        if (adRequest.attachView)
                            AdUtils.attachView(adContainer, view);
                        // addView runs only if the view has no parent yet, since adding a view
                        // that attachView already placed elsewhere would throw.
                        if (view.getParent() == null) {
                            adContainer.addView(view);
                        }
                    }
                }
            }
        } else if (adView instanceof AdLoaderBase && adRequest.renderInterstitial) {
            ((AdLoaderBase) adView).show();
        } else if (adView instanceof AdAdapterBase && adRequest.renderRewarded) {
            ((AdAdapterBase) adView).show();
        } else if (adView instanceof PreloadAd && adRequest.renderOther) {
            ((PreloadAd) adView).show();
        }
    }

    /**
     * 获取配请求信息
     */
    public RemoteConfig2 getRequestInfo() {
        // Returns a new object on each call, so callers can change it without affecting the stored
        // remote config.
        RemoteConfig2 config;
        // A remote config that exists but has not loaded yet is treated like a missing one and
        // gives an empty RemoteConfig2.
        if (remoteConfig != null && remoteConfig.isLoaded()) {
            config = new RemoteConfig2(remoteConfig.getRawConfig());
        } else {
            config = new RemoteConfig2();
        }
        // 设置为默认值
        if (this.config != null) {
            // Local values fill region, carrier and platform only when the remote value is empty;
            // a non-empty remote value always wins.
            if (StringUtils.isEmpty(config.getRegion()) && !StringUtils.isEmpty(this.config.region))
                config.setRegion(this.config.region);
            if (StringUtils.isEmpty(config.getCarrier()) && !StringUtils.isEmpty(this.config.carrier))
                config.setCarrier(this.config.carrier);
            if (StringUtils.isEmpty(config.getPlatform()) && !StringUtils.isEmpty(this.config.platform))
                config.setPlatform(this.config.platform);
        }
        return config;
    }

    /**
     * 获取广告配置
     *
     * @param context    上下文
     * @param configKey  配置key
     * @param forceLoad  是否强制加载
     */
    public static void fetchConfigAsync(final Context context, final boolean configKey, final boolean forceLoad) {
        // Each call starts a new unpooled thread running ConfigRefreshTask with both flags; the
        // context argument is not passed on.
        new Thread(new ConfigRefreshTask(configKey, forceLoad)).start();
    }

    /**
     * 设置同意值
     *
     * @param prefs   SharedPreferences对象
     * @param consent 是否同意
     */
    private static void saveConsent(SharedPreferences prefs, final boolean consent) {
        // apply writes asynchronously, so a read right after this may still come from the
        // in-memory copy.
        prefs.edit().putString(AdConstants.CONSENT_KEY, consent ? AdConstants.CONSENT_GRANTED : AdConstants.CONSENT_DENIED).apply();
    }

    /**
     * 请求广告
     *
     * @param context         上下文
     * @param adRequest       广告请求
     * @param adRequestParams 广告请求参数
     */
    public String requestAd(final Context context, AdRequest2 adRequest, AdCallback<Ad2> adRequestParams) {
        // CACHED lets a held ad for the unit be returned immediately instead of loading again.
        return fetchAd(context, adRequest, adRequestParams, AdType.CACHED, adRequest.placement);
    }

    /**
     * 检查是否已保存同意值
     *
     * @param contains SharedPreferences对象
     */
    private static boolean containsConsent(SharedPreferences contains) {
        return contains.contains(AdConstants.CONSENT_KEY);
    }

    /**
     * 创建默认的广告构造器
     *
     * @param context 上下文
     */
    public static AdSpec createDefaultBuilder(Context context) {
        return createAdViewBuilder(context, AdFormats.DEFAULT);
    }

    /**
     * 获取同意状态值
     *
     * @param prefs SharedPreferences对象
     */
    private static String getConsentStatus(SharedPreferences prefs) {
        // When no consent has been saved, CONSENT_DEFAULT is returned.
        return prefs.getString(AdConstants.CONSENT_KEY, AdConstants.CONSENT_DEFAULT);
    }

    /**
     * 刷新广告配置
     *
     * @param config 远程配置对象
     */
    private void updateRefreshInterval(RemoteConfig config) {
        if (logger.isDebugEnabled()) {
        }
        if (config != null) {
            // The timer period follows the remote config; a null config keeps the current
            // interval.
            long interval = AdUtils.getRefreshIntervalMs(config);
            refreshTimer.setInterval(interval);
        }
    }

    /**
     * 判断广告位是否被允许
     *
     * @param key        限制key
     * @param customData 自定义数据
     */
    private boolean isPlacementAllowed(String key, String customData) {
        // A filter is looked up by placement key and decides on the caller's format string.
        PlacementFilter filter = placementFilters.get(key);
        return filter == null || filter.accepts(customData);
    }

    /**
     * 启动后台任务
     *
     * @param context 上下文
     */
    private void startBackgroundWork(Context context) {
        // HandlerThread.start must come before getLooper, and a thread can be started only once;
        // initialize's already-initialized check keeps this method from running twice.
        workerThread.start();
        backgroundHandler = new Handler(workerThread.getLooper());
        ScreenReceiver screenReceiver = new ScreenReceiver(this);
        // Registered on the passed context; nothing in the shown code unregisters it.
        context.registerReceiver(screenReceiver, new IntentFilter(AdConstants.ACTION_SCREEN_STATE));

        // A separate timer on the worker thread with a 300000 ms period; start receives 60000 ms.
        PeriodicTimer periodicTimer = new PeriodicTimer(backgroundHandler, new PeriodicRefreshTask(this), 300000L);
        periodicTimer.start(60000L);
        // InitTask is queued on the worker thread, so it runs after the thread is ready and off
        // the main thread.
        backgroundHandler.post(new InitTask(this));

    }

    /**
     * 保存用户同意值
     *
     * @param context 上下文
     * @param consent 是否同意
     */
    private static void saveConsentPreference(Context context, final boolean consent) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        saveConsent(prefs, consent);
    }

    /**
     * 触发广告展示事件
     *
     * @param format     广告格式
     * @param placementId 广告位 ID
     */
    private void postImpressionEvent(String format, String placementId) {
        mainHandler.post(new ImpressionTask(this, format, placementId));
    }

    /**
     * 刷新计划
     */
    final void scheduleRefresh() {
        // Removing before posting collapses repeated calls into a single pending refresh.
        backgroundHandler.removeCallbacks(refreshRunnable);
        backgroundHandler.post(refreshRunnable);
    }

    /**
     * 请求用户同意广告
     *
     * @param context 上下文
     */
    public void requestConsentUpdate(Context context) {
        try {
            // Uses the application context so the consent library holds no Activity.
            final Context appContext = context.getApplicationContext();
            ConsentInformation consentInformation = ConsentInformation.getInstance(appContext);
            RemoteConfig2 config2 = getRequestInfo();
            // Publisher IDs come from the remote config as a comma-separated string; an exception
            // from a missing value is swallowed by the catch below and no update is requested.
            String[] publisherIds = config2.getConsentIds().split(",");
            // 请求同意
            consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentCallback(this, appContext));
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * 更新用户同意状态
     *
     * @param consent 是否同意
     */
    public void updateConsentStatus(Context context, final boolean consent) {
        try {
            // Stores the negation of the argument: passing true writes the denied value, false
            // writes granted.
            String oldStatus = readConsentStatus(context);

            String newStatus = consent ? AdConstants.CONSENT_DENIED : AdConstants.CONSENT_GRANTED;

            saveConsentPreference(context, !consent);
        } catch (Exception e) {
            // ignore
        }
    }

    @Override
    public void onEvent(String eventName) {
        // The event is handled on the worker thread, then a refresh is queued there; both need
        // backgroundHandler from startBackgroundWork.
        backgroundHandler.post(new PostEventTask(this, eventName));
        scheduleRefresh();
    }

    /**
     * 设置个性化广告
     */
    public void setPersonalizedAds(Context context, final boolean enabled) {
        try {
            ConsentInformation consentInformation = ConsentInformation.getInstance(context);
            // The library status is written only when it differs from the current one.
            ConsentStatus currentStatus = consentInformation.getConsentStatus();
            ConsentStatus newStatus = enabled ? ConsentStatus.PERSONALIZED : ConsentStatus.NON_PERSONALIZED;
            if (currentStatus != newStatus) {
                consentInformation.setConsentStatus(newStatus);
            }
        } catch (Exception e) {
            // ignore
        }

    }

    /**
     * 注册广告单元
     *
     * @param adRequest 广告请求
     */
    public void registerAdUnit(AdRequest2 adRequest) {
        // Rejects a null request or an empty unit ID before anything is stored.
        if (adRequest == null || StringUtils.isEmpty(adRequest.adUnitId)) {
            throw new IllegalArgumentException(AdConstants.ERR_INVALID_ARGUMENT);
        }
        // Stores a copy with every optional behaviour switched off and no container or custom
        // value, keeping only the extras, spec, network requirement, priority, callback flag and
        // optional filter; loadPlacements later reuses it.
        AdRequestBuilder builder = new AdRequestBuilder(appContext, adRequest.adUnitId)
                .setCustom((String) null)
                .setExtras(adRequest.extras)
                .setContainer((ViewGroup) null)
                .setSpec(adRequest.adSpec)
                .setAutoRefresh(false)
                .setCacheable(false)
                .setTracking(false)
                .setRenderOnLoad(false)
                .setSecure(false)
                .setUseWebView(false)
                .setForceRefresh(false)
                .setRequiresNetwork(adRequest.requiresNetwork)
                .setPriority(adRequest.priority)
                .setCallback(adRequest.callbackFlag);
        if (adRequest.filter != null) {
            builder.setFilter(adRequest.filter);
        }
        // A second registration under the same unit ID replaces the first.
        placementRequests.put(adRequest.adUnitId, builder.build());
    }

    /**
     * 初始化广告管理器
     *
     * @param config 广告配置对象
     */
    public void initialize(AdConfig config) {
        // May be called only once; a second call throws instead of reconfiguring.
        if (config == null)
            throw new IllegalArgumentException(AdConstants.ERR_INVALID_ARGUMENT);
        if (this.config != null)
            throw new IllegalStateException(AdConstants.ERR_ALREADY_INITIALIZED);
        this.config = config;
        // 设置测试设备
        if (!StringUtils.isEmpty(this.config.testDeviceId)) {
            // Also registered as a Facebook Audience Network test device.
            AdSettings.addTestDevice(this.config.testDeviceId);
        }
        // Seeds a denied consent value before any SDK is started, if none is stored.
        initConsentDefault(appContext);
        // 获取配置
        String baseUrl = this.config.baseUrl != null ? this.config.baseUrl : AdConstants.DEFAULT_BASE_URL;
        // The client takes both the default and a custom base URL, falling back to the default
        // when the config has none.
        ConfigClient configClient = new ClientBuilder<>(appContext, RemoteConfig.class, this.config.appKey, this.config.secretKey, AdConstants.DEFAULT_BASE_URL, 155, "1.0.155")
                .setPrefs(getPreferences())
                .setBaseUrl(baseUrl)
                .setListener(new ConfigListener(this))
                .setTimeoutPolicy(this.config.timeoutPolicy)
                .setTimeoutMs(Math.max(5 * 60 * 1000L, this.config.timeoutMs))
                .build();
        configClient.setHeaders(CommonUtils.encode(AdDataConverter.buildAdConfig()));
        configClient.setLoadedListener(new ConfigLoadedListener(this, configClient));
        // The first remote config comes straight from the client; setRemoteConfig can replace it
        // later.
        remoteConfig = (RemoteConfig) configClient.getConfig();
        // Built after remoteConfig is assigned, so the SDK initializers below see remote values
        // with local fallbacks.
        RemoteConfig2 rc2 = getRequestInfo();

        // 会话追踪
        SessionTracker.init(appContext);
        // 启动SDK
        StartAppSdkHelper.init(appContext, rc2.getLabel(), rc2.getTag(), rc2.isOptOut());
        // Each third-party initializer gets the same merged configuration object.
        DisplaySdkHelper.init(appContext, rc2);
        ClickTracker.init(appContext, rc2);
        AdSdkInitializer.initSdk(appContext, rc2, this.config.secretKey, this.config.eventListener);
        MoPubErrors.initSdk(appContext, rc2);
        PresageInitializer.init(appContext, rc2);
        ViewabilityTracker.init(appContext, rc2);
        MediationInitializer.init(appContext, rc2);
        // 刷新间隔
        updateRefreshInterval(remoteConfig);
        // 监听器
        ((Application) appContext).registerActivityLifecycleCallbacks(new ActivityTracker(this));

        // 外部图片管理加载
        if (this.config.enableImageLoader) {
            // Image loading is set up only if requested and only when the global ImageLoader was
            // not already initialised by other code.
            if (!ImageLoader.getInstance().isInited()) {
                com.nostra13.universalimageloader.core.DisplayImageOptions imageConfig = new DisplayImageOptions.Builder()
                        .cacheOnDisk(false)
                        .cacheInMemory(true)
                        .displayer(new FadeInBitmapDisplayer(300))
                        .build();
                com.nostra13.universalimageloader.core.ImageLoaderConfiguration clientConfig = new ClientBuilder2(appContext)
                        .setConfig(imageConfig)
                        .build();
                ImageLoader.getInstance().init(clientConfig);
            }
        }
        // 监听
        long sessionTimeout = AdUtils.getRefreshIntervalMs(remoteConfig);
        // The same remote config gives the timer period and, separately, the delay passed to
        // start.
        long refreshIntervalMs = AdUtils.getRetryIntervalMs(remoteConfig);
        refreshTimer.setInterval(sessionTimeout);
        refreshTimer.start(refreshIntervalMs);
        // 注册广播
        IntentFilter filter = new IntentFilter();
        // One receiver handles app start, stop, resume, screen and phone-state actions.
        filter.addAction(AdConstants.ACTION_APP_START);
        filter.addAction(AdConstants.ACTION_APP_STOP);
        filter.addAction(AdConstants.ACTION_APP_RESUME);
        filter.addAction(AdConstants.ACTION_SCREEN_STATE);
        filter.addAction(PhoneMonitor.ACTION_STATE);
        appContext.registerReceiver(new AppEventReceiver(this), filter);
        IntentFilter packageFilter = new IntentFilter();
        packageFilter.addAction(AdConstants.ACTION_PACKAGE_CHANGED);
        // Package change broadcasts carry a package: URI, so the filter needs the data scheme or
        // they would not match.
        packageFilter.addDataScheme(AdConstants.SCHEME_PACKAGE);
        appContext.registerReceiver(new PackageReceiver(this), packageFilter);
        impressionCounter.setListener(new CounterListener(this));
        // The download process is started only when the file downloader has no app context yet.
        if (FileDownloadHelper.getAppContext() == null) {
            ProcessStarter.start(appContext);
        }
        // The worker thread and its handler become usable only from here on.
        startBackgroundWork(appContext);

        // Sends the init marker through both the impression and the display event paths.
        trackEvent(null, AdConstants.EVENT_INIT);
    }

    /**
     * 设置远程配置
     *
     * @param remoteConfig 远程配置对象
     */
    public void setRemoteConfig(RemoteConfig remoteConfig) {
        if (logger.isDebugEnabled()) {
        }
        // Throws before initialize even though it only replaces the remote config.
        checkInitialized();
        if (remoteConfig != null) {
            // Null is ignored, and an equal config is not swapped, so the refresh interval is
            // reset only on a real change.
            if (this.remoteConfig == null || !this.remoteConfig.isSameConfig(remoteConfig)) {
                this.remoteConfig = remoteConfig;
                updateRefreshInterval(this.remoteConfig);
            }
        }
    }

    /**
     * 跟踪事件
     *
     * @param format  广告格式
     * @param adUnitId 广告单元 ID
     */
    public void trackEvent(String format, String adUnitId) {
        // Both tasks are posted to the main thread, impression first, so they run in that order.
        postImpressionEvent(format, adUnitId);
        postEvent(format, adUnitId);
    }

    /**
     * 监听事件
     *
     * @param event 事件名称
     * @param placementId   广告位
     * @param format    广告格式
     */
    void trackEvent(String event, String placementId, String format) {
        // Without a listener the event is dropped.
        if (config != null && config.eventListener != null) {
            if (logger.isDebugEnabled()) {
            }
            config.eventListener.onEvent(event, placementId, format);
        } else {
            if (logger.isDebugEnabled()) {
            }
        }
    }

    /**
     * 监听事件
     *
     * @param event 事件名称
     * @param val   事件对象
     */
    void trackEvent(String event, Map<String, Object> val) {
        if (config != null && config.eventListener != null) {
            if (logger.isDebugEnabled()) {
            }
            config.eventListener.onEvent(event, val);
        } else {
            if (logger.isDebugEnabled()) {
            }
        }
    }

    /**
     * 设置调试模式
     *
     * @param debug 是否调试模式
     */
    public void setDebugMode(boolean debug) {
        // The InMobi log level changes only when that SDK is enabled; debug gives DEBUG and
        // otherwise ERROR.
        if (AdUtils.isInMobiEnabled()) {
            InMobiSdk.setLogLevel(debug ? InMobiSdk.LogLevel.DEBUG : InMobiSdk.LogLevel.ERROR);
        }

        if (AdUtils.isEventLoggerAvailable()) {
            AdEventLogger.setDebug(debug);
        }
    }

    /**
     * 是否排除展示追踪
     *
     * @param activity 活动
     */
    public boolean isExcludedActivity(Activity activity) {
        // A null activity is never excluded; a class in the local set is excluded without calling
        // AdUtils.
        boolean exclude = false;
        if (activity != null) {
            if (this.excludedActivities.contains(activity.getClass())) {
                exclude = true;
            } else {
                exclude = AdUtils.isExcludedClass(activity);
            }
        }
        return exclude;
    }

    /**
     * 是否阻止广告位
     */
    public boolean isBlocked(String placementId) {
        // Blocking is by exact placement ID.
        return blockedPlacements.contains(placementId);
    }

    /**
     * 是否存在广告展示
     *
     * @param placementId 广告位
     */
    public boolean hasImpressions(String placementId) {
        // The count comes from the in-memory counter, not the persisted frequency cap.
        return impressionCounter.getCount(placementId) > 0;
    }

    /**
     * 是否允许加载广告
     *
     * @param placementId 广告位
     * @param adType      广告类型
     */
    boolean isLoadAllowed(String placementId, int adType) {
        // A placement with no config has no cap and is always allowed. DEFAULT-flagged requests
        // ask canShow, and others ask isAllowed at the current time.
        FrequencyCap frequencyCap = getFrequencyCap(placementId);
        if (frequencyCap == null)
            return true;
        if (CommonUtils.hasFlag(adType, AdType.DEFAULT)) {
            return frequencyCap.canShow();
        }
        return frequencyCap.isAllowed(System.currentTimeMillis());
    }

    /**
     * 记录广告展示
     *
     * @param placementId 广告位
     * @param ad          广告对象
     * @param adType      广告类型
     */
    boolean recordImpression(String placementId, Ad2 ad, String adType) {
        // Each ad object is recorded at most once because shownAds remembers it. It returns false
        // when the ad was already recorded or the placement has no cap, and weak keys let dropped
        // ads leave the map.
        boolean showed = false;
        boolean contains = shownAds.containsKey(ad);
        if (!contains) {
            FrequencyCap frequencyCap = getFrequencyCap(placementId);
            if (frequencyCap != null) {
                long currentTime = System.currentTimeMillis();
                frequencyCap.recordShown(currentTime);
                shownAds.put(ad, currentTime);
                showed = true;
            }
        }
        return showed;
    }

    /**
     * 获取当前显示页面
     */
    public Activity getCurrentActivity() {
        return currentActivity != null ? currentActivity.get() : null;
    }

    /**
     * 加载广告
     *
     * @param context   上下文
     */
    public String loadAd(Context context, AdRequest2 adRequest, AdCallback<Ad2> adRequestParams) {
        // Same guards as fetchAd: initialized and main thread.
        checkInitialized();
        checkMainThread();
        long startTime = System.currentTimeMillis();
        String adUnitId = adRequest.adUnitId;
        AdList placement = getPlacementConfig(adUnitId);

        String requestId = !StringUtils.isEmpty(adRequest.requestId) ? adRequest.requestId : AdUtils.generateRequestId();
        final Map<String, Object> params = new HashMap<>();
        if (adRequest.extras != null)
            AdUtils.putAll(params, AdUtils.extrasToMap(adRequest.extras.key, adRequest.extras.value));
        AdUtils.putRequest(params, adRequest);
        AdUtils.putRequestId(params, requestId);
        // Uses the DEFAULT type, so the four-argument fetchAd applies the fetchable check and may
        // reuse or refresh a held ad.
        AdUtils.putAdType(params, AdType.DEFAULT.getCode());
        AdCallbackWrapper wrapper = new AdCallbackWrapper<>();
        // AdResponseCallback receives the caller's callback, the request, start time and
        // placement, and it is the only callback in this wrapper.
        AdResponseCallback callback = new AdResponseCallback(this, adRequestParams, adUnitId, wrapper, adRequest, startTime, adRequestParams, placement, context);
        wrapper.addCallback(callback);
        // Goes straight to the four-argument overload, skipping the CACHED prefix and reuse logic
        // of the five-argument one.
        return fetchAd(context, adUnitId, params, wrapper);
    }

    /**
     * MoPub 设置用户同意
     *
     * @param context 当前上下文
     * @param consent 是否同意获取信息
     */
    public void setMoPubConsent(Context context, final boolean consent) {
        try {
            PersonalInfoManager manager = MoPub.getPersonalInformationManager();
            if (manager != null) {
                manager.getPersonalInfoConsentStatus();
                com.mopub.common.privacy.ConsentStatus newStatus = consent
                        ? com.mopub.common.privacy.ConsentStatus.EXPLICIT_YES
                        : com.mopub.common.privacy.ConsentStatus.EXPLICIT_NO;
                // Only grant or revoke is called on the MoPub manager; failures are swallowed.
                if (consent) {
                    manager.grantConsent();
                } else {
                    manager.revokeConsent();
                }
            }
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * 获取已创建的广告管理器
     */
    public static AdManager getInstance() {
        // Returns null until getInstance(Context) has created the manager.
        return instance;
    }

    /**
     * 预加载广告（加载后保留，供之后的 loadAd/requestAd 使用）
     *
     * @param context   上下文
     * @param adRequest 广告请求
     * @param callback  回调，可为空
     */
    public String preloadAd(Context context, AdRequest2 adRequest, AdCallback<Ad2> callback) {
        // Uses the AUTO_LOAD type, so no CACHED reuse happens on this path.
        return fetchAd(context, adRequest, callback, AdType.AUTO_LOAD, adRequest.placement);
    }

    /**
     * 广告视图被关闭
     */
    public void onHidden(int viewId) {
        // The view ID is passed as the placement argument of the listener event, with no format.
        trackEvent(AdConstants.EVENT_VIEW_HIDDEN, String.valueOf(viewId), null);
    }

    /**
     * 广告视图被展开
     */
    public void onExpanded(int viewId) {
        // Same event shape as onHidden, with the expanded event name.
        trackEvent(AdConstants.EVENT_VIEW_EXPANDED, String.valueOf(viewId), null);
    }
}
