/*
 * Builds and loads native ads through one lazily created instance. Construction reads the app
 * config's native ad list into a map keyed by slot id, then starts the popup manager. The create
 * methods build an AdRequest2 from a slot id, an optional banner container and a view binder that
 * maps each ad field to a fixed view id. The load methods pass that request and a callback to
 * AdManager. loadAd only preloads a request that has nothing but a slot id.
 */
package com.talmetec;

import android.content.Context;
import android.view.ViewGroup;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.bean.AppConfig;
import com.drarerix.camera.beans.AppConfigBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import w.umo.app.CameraApplication;

public class AdManager2 {

    static String TAG = "AdvertisementManager";

    /**
     * Stays null until the first getInstance call; getInstanceOrNull reads it without creating it.
     */
    static AdManager2 instance;

    Map<String, AppConfigBean.AdConfigBean.NativeAd> nativeAdMap = new HashMap<>(); //基本广告的id对应表

    public static AdManager2 getInstanceOrNull() {
        return instance;
    }

    /**
     * The second null check runs under the class lock, so a thread that waited on the lock sees
     * the instance another thread just built and does not build a second one.
     */
    public static AdManager2 getInstance() {
        if (instance == null) {
            synchronized (AdManager2.class) {
                if (instance == null) {
                    instance = new AdManager2();
                }
            }
        }
        return instance;
    }

    final String preloadKeyPrefix = "com.aisa.beauty.selfie.camera.ad_preload_";
    final String showKeyPrefix = "com.aisa.beauty.selfie.camera.ad_show_";

    final String freeTimesKey = "free_times";
    final String rewardTimesKey = "reward_times";

    Context context;

    /**
     * The config map is filled before AdPopupManager.init gets the same context; init keeps
     * whichever popup manager it created first.
     */
    private AdManager2() {
        context = CameraApplication.getInstance();
        loadNativeAdConfig();
        AdPopupManager.init(context);
    }

    public AdRequest2 createNativeAd(ViewGroup container, String slotId, int layoutId,
                              int adType, int flipImage, boolean banner) {
        // Only banner requests keep the caller's container, which may itself be null; every
        // non-banner request is built with a null container.
        ViewGroup container1 = container;
        if (banner) {
            if (container == null) {
                container1 = null;
            }

        } else {
            container1 = null;
        }

        AdRequestBuilder builder = new AdRequestBuilder(CameraApplication.getInstance(), slotId)
                .container(container1);

        // Both create methods bind the same nine view ids, so ad fields land on the same ids
        // inside whichever layoutId is passed.
        NativeViewBinder viewBinder = new NativeViewBinder(CameraApplication.getInstance())
                .layout(layoutId)
                .titleId(R.id.kl)
                .textId(R.id.ko)
                .callToActionId(R.id.kp)
                .iconId(R.id.kx)
                .mainImageId(R.id.kd)
                .adChoicesId(R.id.ke)
                .ratingId(R.id.kh)
                .sponsoredId(R.id.ki)
                .mediaViewId(R.id.kj);

        // adOptions carries the ad type and flip-image values; createNativeAdDefault leaves out
        // only this step and is otherwise identical.
        AdRequestBuilder builder1 = builder.viewBinder(viewBinder)
                .adOptions(adType, flipImage);

        return builder1.build();
    }

    public AdRequest2 createNativeAdDefault(ViewGroup container, String slotId, int layoutId, boolean banner) {

		ViewGroup container1 = container;
		if (banner) {
			if (container == null) {
				container1 = null;
			}

		} else {
			container1 = null;
		}

        AdRequestBuilder builder = new AdRequestBuilder(CameraApplication.getInstance(), slotId)
                .container(container1);
        NativeViewBinder viewBinder = new NativeViewBinder(CameraApplication.getInstance())
                .layout(layoutId)
                .titleId(R.id.kl)
                .textId(R.id.ko)
                .callToActionId(R.id.kp)
                .iconId(R.id.kx)
                .mainImageId(R.id.kd)
                .adChoicesId(R.id.ke)
                .ratingId(R.id.kh)
                .sponsoredId(R.id.ki)
                .mediaViewId(R.id.kj);

        return builder.viewBinder(viewBinder).build();
    }

    public void loadAd(String slotId) {
        // The request has no container or view binder and goes to preloadAd with a null callback,
        // so the caller is not told the outcome.
        AdRequest2 requestParam = new AdRequestBuilder(context, slotId)
                .build();
        AdManager.getInstance(context).preloadAd(context, requestParam, null);
    }

    /**
     * 加载广告
     *
     * @param container banner的容器
     * @param layoutId 布局的id
     */
    public void loadNativeAd(String slotId, ViewGroup container, int layoutId,
                             int adType, int flipImage, final BaseCallback<Ad2> callback, boolean banner) {

        // The result of the load reaches the caller only through callback, which AdManager
        // receives unchanged.
        AdRequest2 requestParam = createNativeAd(container, slotId, layoutId, adType, flipImage, banner);

        AdManager.getInstance(CameraApplication.getInstance()).loadAd(CameraApplication.getInstance(), requestParam, callback);
    }

    public void loadNativeAdSimple(String slotId, ViewGroup container, int layoutId, final BaseCallback<Ad2> callback, boolean banner) {

        AdRequest2 requestParam = createNativeAdDefault(container, slotId, layoutId, banner);

        AdManager.getInstance(CameraApplication.getInstance()).loadAd(CameraApplication.getInstance(), requestParam, callback);
    }

    /**
     * A missing ad section or native list leaves the map as it was; entries are only added, never
     * cleared.
     */
    public void loadNativeAdConfig() {
        AppConfigBean.AdConfigBean adConfigBean = AppConfig.getConfig(context).adConfigBean;
        if (adConfigBean != null) {
            List<AppConfigBean.AdConfigBean.NativeAd> nativeAds = adConfigBean.nativeAd;
            if (nativeAds != null) {
                for (AppConfigBean.AdConfigBean.NativeAd nativeAd : nativeAds) {
                    // If two entries share a slot id, the later one in the list replaces the
                    // earlier.
                    nativeAdMap.put(nativeAd.getSlotid(), nativeAd);
                }
            }
        }
    }


    /**
     * This only asks the rewarded video manager to load with false; nothing is hidden here.
     */
    public void hideRewardAd() {
        RewardedVideoManager.getInstance().loadAd(false);
    }

}
