/*
 * Describes the app config as parsed from JSON, with each field bound to a key by @FieldName and
 * starting with a default for when the key is absent. Nested inner classes hold URL settings,
 * upgrade info, timing intervals and ad settings. Several getters create an empty object or list
 * on first access and keep it, so callers need no null checks there. ProtocolUrl falls back to
 * built-in addresses when a parsed value is null or empty, and builds the config request URL that
 * AppConfig's loader uses.
 */
package com.drarerix.camera.beans;

import android.content.Context;
import android.text.TextUtils;

import com.talmetec.DebugFlags;
import com.talmetec.DefaultUrls;
import com.talmetec.FieldName;
import com.drarerix.camera.bean.AppConfig;
import com.drarerix.camera.bean.BaseConfigBean;
import com.drarerix.camera.beans.store.ColorItemBean;
import com.drarerix.camera.beans.store.StoreItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * app配置文件
 */
public class AppConfigBean implements BaseConfigBean {
    @FieldName("version")
    public long version = 1;

    @FieldName("segment_id")
    public String segmentId = "";

    @FieldName("ad_appwal")
    public String adAppwal = "YOUR_APPWALL_AD_ID";

    @FieldName("filter_brand")
    public List<String> filterBrand;

    /**
     * When the JSON has no such list, a built-in set of six brand names is created and kept, so
     * later calls return the same list.
     */
    public List<String> getFilterBrand() {
        if (filterBrand == null) {
            filterBrand = new ArrayList<String>();
            filterBrand.add("HUAWEI");
            filterBrand.add("HONOR");
            filterBrand.add("OPPO");
            filterBrand.add("VIVO");
            filterBrand.add("XIAOMI");
            filterBrand.add("GIONEE");
        }
        return filterBrand;
    }

    @FieldName("appwall_open")
    public boolean appwallOpen = true;


    public boolean isAppwallOpen() {
        return appwallOpen;
    }

    //下载资源

    @FieldName("recommendStickers")
    public List<StoreItemBean> recommendStickers;

    @FieldName("protocolUrl")
    public ProtocolUrl protocolUrl;

    @FieldName("colorList")
    public List<ColorItemBean> colorList;

    @FieldName("interval")
    public Interval interval;

    @FieldName("hide_icon")
    public boolean hideIcon = false;

    @FieldName("adConfig")
    public AdConfigBean adConfigBean;

    @FieldName("vipprice")
    public String vipPrice;

    @FieldName("sample_rate")
    public float sampleRate = 0.5f;


    @Override
    public boolean isValid() {
        // Every parsed config is accepted; no field is checked.
        return true;
    }

    @FieldName("recommendFonts")
    public List<StoreItemBean> recommendFonts;

    @Override
    public long getVersion() {
        return version;
    }

    public float getSampleRate() {
        return sampleRate;
    }

    public String getSegmentId() {
        return segmentId;
    }

    /**
     * Returns a list kept on the bean, created empty if the JSON had none.
     */
    public List<ColorItemBean> getColorItemBeanList() {
        if (colorList == null) {
            colorList = new ArrayList<>();
        }
        return colorList;
    }


    public boolean isHideIcon() {
        return hideIcon;
    }

    public List<StoreItemBean> getRecommendStickers() {
        if (recommendStickers == null) {
            recommendStickers = new ArrayList<>();
        }
        return recommendStickers;
    }

    /**
     * Unlike the sticker list, this getter does not create a list, so it returns null when the key
     * is missing.
     */
    public List<StoreItemBean> getRecommendFonts() {
        return recommendFonts;
    }

    /**
     * Creates a ProtocolUrl with this bean as its outer instance when none was parsed, so its
     * getters still yield default addresses.
     */
    public ProtocolUrl getProtocolUrl() {
        if (protocolUrl == null) {
            protocolUrl = new ProtocolUrl();
        }
        return protocolUrl;
    }

    /**
     * Without an interval block the reopen time is 0 and the reclose and hide delay times are 1;
     * with one, its fields are returned as they stand.
     */
    public long getReopenTime() {
        return interval == null ? 0 : interval.reopen_time;
    }

    public long getReCloseTime() {
        return interval == null ? 1 : interval.reclose_time;
    }

    public long getideDelayTime() {
        return interval == null ? 1 : interval.hideDelayTime;
    }

    /**
     * Being an inner class, each ProtocolUrl is tied to an enclosing AppConfigBean; the same holds
     * for the other nested config types here.
     */
    public class ProtocolUrl {
        @FieldName("resourcePath")
        public String resourcePath;

        @FieldName("userAgreement")
        public String userAgreement;

        @FieldName("about")
        public String about;

        @FieldName("help")
        public String help;

        @FieldName("feedback")
        public String feedback;

        @FieldName("versionCheck")
        public String versionCheck;

        @FieldName("privacy")
        public String privacy;


        @FieldName("app_domain")
        public String app_domain;

        @FieldName("ad_domain")
        public String ad_domain;

        @FieldName("cf_app_domain")
        public String cf_app_domain;

        @FieldName("import_url")
        public String import_url;

        /**
         * Getters of this kind use TextUtils.isEmpty, so both null and an empty string fall back
         * to the built-in default.
         */
        public String getImport_url() {
            if (TextUtils.isEmpty(import_url)) {
                return DefaultUrls.IMPORT_URL;
            }
            return import_url;
        }

        public String getAdDomain(Context context) {
            // The debug flag wins over any configured ad domain; outside debug, an empty value
            // falls back to the default.
            if (DebugFlags.isDebug) {
                return "http://203.0.113.167:12201";
            }
            if (TextUtils.isEmpty(ad_domain)) {
                return "http://mo.photoapp.example";
            }
            return ad_domain;
        }

        public String getAppConfdomain() {
            // Same order as the ad domain: debug address first, then the configured domain, then
            // the default. getUrlConfig builds on this value.
            if (DebugFlags.isDebug) {
                return "http://203.0.113.167:15580";
            }
            if (!TextUtils.isEmpty(cf_app_domain)) {
                return cf_app_domain;
            }

            return "http://cf.photoapp.example";
        }

        /**
         * The getters from here to getPrivacy follow the same rule: a parsed non-empty value wins,
         * otherwise a fixed default address is returned.
         */
        public String getResourcePath() {
            if (TextUtils.isEmpty(resourcePath)) {
                return "http://api.photoapp.example/resource/getResource";
            }
            return resourcePath;
        }

        public String getApp_domain() {
            if (TextUtils.isEmpty(app_domain)) {
                return "http://api.photoapp.example/";
            }
            return app_domain;
        }

        public String getStatics_url() {
            // The default comes from DefaultUrls rather than a literal, as in getImport_url.
            if (TextUtils.isEmpty(statics_url)) {
                return DefaultUrls.STATICS_URL;
            }
            return statics_url;
        }

        @FieldName("statics_url")
        public String statics_url;

        public String getUserAgreement() {
            if (TextUtils.isEmpty(userAgreement)) {
                return "http://api.photoapp.example/resource/getHtml?type=terms";
            }
            return userAgreement;
        }

        public String getAbout() {
            if (TextUtils.isEmpty(about)) {
                return "http://api.photoapp.example/v/t";
            }
            return about;
        }

        public String getHelp() {
            if (TextUtils.isEmpty(help)) {
                return "http://api.photoapp.example/resource/getHtml?type=help";
            }
            return help;
        }

        public String getFeedback() {
            if (TextUtils.isEmpty(feedback)) {
                return "http://feedback.photoapp.example/feedback/report";
            }
            return feedback;
        }

        public String getVersionCheck() {
            if (TextUtils.isEmpty(versionCheck)) {
                return "http://api.photoapp.example/version/updateProgress";
            }
            return versionCheck;
        }

        public String getPrivacy() {
            if (TextUtils.isEmpty(privacy)) {
                return "http://api.photoapp.example/resource/getHtml?type=privcy";
            }
            return privacy;
        }

        @FieldName("guid_facebook")
        public String guid_facebook;

        /**
         * Returns the parsed value as is, with no default, so it can be null.
         */
        public String getGuid_facebook() {
            return guid_facebook;
        }

        /**
         * Builds the query the app config loader fetches. For the app config file name, the domain
         * and base query come first, filled by String.format with three fixed numbers. After that,
         * file_ver and type=app are added every time. For example, with version 3 the result ends
         * in &file_ver=3&type=app, and for any other file name the result starts at &file_ver=.
         */
        public String getUrlConfig(Context context, String fileName, long fileVer) {
            StringBuilder stringBuilder = new StringBuilder();


            String format = getAppConfdomain()+"/m/config?pubid=%s&moduleid=%s&pkg_ver=%s";


            // The name check ignores case, so a differently cased file name still gets the domain
            // part.
            if (fileName.equalsIgnoreCase(AppConfig.FILE_NAME)) {
                String ppCommonConfig = String.format(format, 10047, 10002, 4);
                stringBuilder.append(ppCommonConfig);
            }

            // Appended whether or not the base part was added above.
            String fileVersion = "&file_ver=" + fileVer;

            stringBuilder.append(fileVersion);
            String type = "&type=app";
            stringBuilder.append(type);

            return stringBuilder.toString();
        }
    }

    @FieldName("upgradeConfig")
    AppConfigBean.UpgradeConfigBean upgradeConfig;

    /**
     * Created empty on first access when absent, giving defaults such as version 1 and isAvailable
     * false.
     */
    public UpgradeConfigBean getUpgradeConfig() {
        if (upgradeConfig == null) {
            upgradeConfig = new UpgradeConfigBean();
        }
        return upgradeConfig;
    }

    /**
     * Upgrade fields are private and read through getters; version has no setter, so it stays 1
     * unless the parser writes it.
     */
    public class UpgradeConfigBean {
        @FieldName("version")
        private long version = 1;
        @FieldName("versionName")
        private String versionName;
        @FieldName("isAvailable")
        private boolean isAvailable;
        @FieldName("isUpgradContentAvailable")
        private boolean isUpgradContentAvailable;
        @FieldName("upgradeContent")
        private String upgradeContent;
        @FieldName("timeInterval")
        private long timeInterval;

        public long getTimeInterval() {
            return timeInterval;
        }

        public void setTimeInterval(long timeInterval) {
            this.timeInterval = timeInterval;
        }

        public long getVersion() {
            return version;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public boolean isAvailable() {
            return isAvailable;
        }

        public void setAvailable(boolean available) {
            isAvailable = available;
        }

        public boolean isUpgradContentAvailable() {
            return isUpgradContentAvailable;
        }

        public void setUpgradContentAvailable(boolean upgradContentAvailable) {
            isUpgradContentAvailable = upgradContentAvailable;
        }

        public String getUpgradeContent() {
            return upgradeContent;
        }

        public void setUpgradeContent(String upgradeContent) {
            this.upgradeContent = upgradeContent;
        }
    }


    /**
     * @param "interval":{"reopen_time":1,"reclose_time":2}
     */
    public class Interval {
        /**
         * Fields left out of the interval block keep Java's default of 0 unless the parser sets
         * them, unlike the 0, 1, 1 fallbacks used when the whole block is missing.
         */
        @FieldName("reopen_time")
        public long reopen_time;
        @FieldName("reclose_time")
        public long reclose_time;
        @FieldName("hide_delay_time")
        public long hideDelayTime;
    }

    /**
     * nativeAd is public and has no getter, so callers read the list directly, and it can be null.
     */
    public class AdConfigBean {

        @FieldName("version")
        private long version = 1;
        @FieldName("nativeAd")
        public List<NativeAd> nativeAd;
        /**
         * rewardAdFisrt defaults to true when the key is absent.
         */
        @FieldName("rewardAdFisrt")
        private boolean rewardAdFisrt = true;
        @FieldName("adShowIntervalContrl")
        private AdShowIntervalContrl adShowIntervalContrl;


        public boolean isRewardAdFisrt() {
            return rewardAdFisrt;
        }

        public void setRewardAdFisrt(boolean rewardAdFisrt) {
            this.rewardAdFisrt = rewardAdFisrt;
        }


        /**
         * Built with the defaults 1, 2, 3 and 7 when the JSON has no adShowIntervalContrl block,
         * and kept for later calls.
         */
        public AdShowIntervalContrl getAdShowIntervalContrl() {
            if (adShowIntervalContrl == null) {
                adShowIntervalContrl = new AdShowIntervalContrl();
            }
            return adShowIntervalContrl;
        }

        public void setAdShowIntervalContrl(AdShowIntervalContrl adShowIntervalContrl) {
            this.adShowIntervalContrl = adShowIntervalContrl;
        }

        /**
         * One entry of the nativeAd list; its fields are private and read through getters.
         */
        public class NativeAd {

            @FieldName("isAvailable")
            private boolean isAvailable;

            /**
             * These defaults apply when an entry omits the key: adType 0, tryTimes 5, isPreload
             * true.
             */
            @FieldName("adType")
            private int adType = 0;

            @FieldName("slotid")
            private String slotid;

            @FieldName("slotName")
            private String slotName;

            @FieldName("tryTimes")
            private int tryTimes = 5;

            @FieldName("reloadInterval")
            private long reloadInterval;

            @FieldName("showInterval")
            private long showInterval;

            @FieldName("isPreload")
            private boolean isPreload = true;

            public int getAdType() {
                return adType;
            }

            public void setAdType(int adType) {
                this.adType = adType;
            }

            public boolean isPreload() {
                return isPreload;
            }

            public void setPreload(boolean preload) {
                isPreload = preload;
            }

            public boolean isAvailable() {
                return isAvailable;
            }

            public void setAvailable(boolean available) {
                isAvailable = available;
            }

            public String getSlotid() {
                return slotid;
            }

            public void setSlotid(String slotid) {
                this.slotid = slotid;
            }

            public int getTryTimes() {
                return tryTimes;
            }

            public void setTryTimes(int tryTimes) {
                this.tryTimes = tryTimes;
            }

            public long getReloadInterval() {
                return reloadInterval;
            }

            public void setReloadInterval(long reloadInterval) {
                this.reloadInterval = reloadInterval;
            }

            public long getShowInterval() {
                return showInterval;
            }

            public void setShowInterval(long showInterval) {
                this.showInterval = showInterval;
            }

            public String getSlotName() {
                return slotName;
            }

            public void setSlotName(String slotName) {
                this.slotName = slotName;
            }
        }
    }

    /**
     * Reached through AdConfigBean's getter; its public fields can also be read directly.
     */
    public class AdShowIntervalContrl {
        @FieldName("freeTimes")
        public int freeTimes = 1;
        @FieldName("vipStartTime")
        public int vipStartTime = 2;
        @FieldName("vipEndTime")
        public int vipEndTime = 3;
        @FieldName("intervalTimes")
        public int intervalTimes = 7;
    }
}
