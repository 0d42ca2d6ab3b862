package com.talmetec;

import com.google.gson.Gson;

import java.util.Hashtable;
import java.util.Map;

/**
 * The ad config the server gives (JSON): placements with their networks, ad units the engine
 * loads by itself, extra networks, refresh intervals and the settings read through {@link RemoteConfig2}.
 */
public class RemoteConfig {
    long version;
    /** How often the config is fetched again, ms (0: AdConstants.DEFAULT_REFRESH_MS). */
    long refreshInterval;
    /** Delay of the first fetch after start, ms (0: AdConstants.DEFAULT_RETRY_MS). */
    long retryInterval;
    Hashtable<String, AdList> placements;
    Hashtable<String, AdUnitConfig> adUnits;
    AdExtras extras;
    Map<String, Object> settings;

    Map<String, Object> settings() {
        if (settings == null) settings = new java.util.HashMap<>();
        return settings;
    }

    public String getString(String key, String def) {
        Object v = settings().get(key);
        return v != null ? v.toString() : def;
    }

    public boolean getBoolean(String key, boolean def) {
        Object v = settings().get(key);
        if (v instanceof Boolean) return (Boolean) v;
        if (v != null) return Boolean.parseBoolean(v.toString());
        return def;
    }

    public long getLong(String key, long def) {
        Object v = settings().get(key);
        if (v instanceof Number) return ((Number) v).longValue();
        try {
            return v != null ? Long.parseLong(v.toString()) : def;
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public int getInt(String key, int def) {
        return (int) getLong(key, def);
    }

    // settings read by the engine and the adapters
    public String getRegion() { return getString("region", null); }
    public String getCarrier() { return getString("carrier", null); }
    public String getPlatform() { return getString("platform", null); }
    public String getToken() { return getString("mobfoxInventoryHash", null); }
    public String getFingerprint() { return getString("smaatoPublisherId", null); }
    public String getReferrer() { return getString("appInstallKey", null); }
    public String getCampaign() { return getString("appInstallSecret", null); }
    public String getSource() { return getString("appInstallPlacement", null); }
    public String getServerUrl() { return getString("admobUnitPrefix", null); }
    public String getBannerMarkupField() { return getString("fieldBannerMarkup", null); }
    public String getClientId() { return getString("fieldBannerJson", null); }
    public String getClientSecret() { return getString("fieldInterstitialMarkup", null); }
    public String getSessionKey() { return getString("fieldInterstitialJson", null); }
    public String getSigningKey() { return getString("fieldNativeJson", null); }
    public String getPublicKey() { return getString("fieldNativeMarkup", null); }
    public String getLabel() { return getString("startAppDevId", null); }
    public String getTag() { return getString("startAppAppId", null); }
    public String getDeviceId() { return getString("facebookPlacementPrefix", null); }
    public String getTheme() { return getString("adSdkConfigUrl", null); }
    public String getLayout() { return getString("adSdkEvalUrl", null); }
    public String getFormat() { return getString("adSdkProbeUrl", null); }
    public String getTimezone() { return getString("mopubInitUnit", null); }
    public String getPrimaryHost() { return getString("fieldAdMobBanner", null); }
    public String getSecondaryHost() { return getString("fieldAdMobInterstitial", null); }
    public String getFallbackHost() { return getString("fieldAdMobAppInstall", null); }
    public String getBackupHost() { return getString("fieldAdMobContent", null); }
    public String getExperimentId() { return getString("displayAppId", null); }
    public String getOrigin() { return getString("presageKey", null); }
    public String getSegment() { return getString("ironSourceAppKey", null); }
    public boolean isAutoSync() { return getBoolean("autoSync", false); }
    public boolean isDebugMode() { return getBoolean("debugMode", false); }
    public boolean isOptOut() { return getBoolean("startAppDisableReturn", false); }
    public boolean isCompressionEnabled() { return getBoolean("checkDevice", false); }
    public boolean isEncryptionEnabled() { return getBoolean("checkDeviceId", false); }
    /** Google consent publisher ids, comma separated. */
    public String getConsentIds() { return getString("consentPublisherIds", ""); }

    public Hashtable<String, AdList> getPlacements() {
        return placements;
    }

    public Hashtable<String, AdUnitConfig> getAdUnitConfigs() {
        return adUnits;
    }

    public AdExtras getExtras() {
        return extras;
    }

    public long getRefreshInterval() {
        return refreshInterval;
    }

    public long getRetryInterval() {
        return retryInterval;
    }

    public boolean isLoaded() {
        return placements != null;
    }

    public Map<String, Object> getRawConfig() {
        return settings;
    }

    public boolean isSameConfig(RemoteConfig other) {
        Gson gson = new Gson();
        return other != null && gson.toJson(this).equals(gson.toJson(other));
    }
}
