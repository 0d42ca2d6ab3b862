/*
 * Turns ads loaded by the Facebook ads SDK into the program's AdData records. It reads fields of
 * the SDK ad objects through reflection, using field names supplied by a RemoteConfig2. Banner and
 * interstitial ads first try a markup string, which is parsed with two regular expressions, and
 * fall back to a JSON object. Native ads try JSON first and fall back to a bare link string. Each
 * path takes the store id from the query parameters of a link.
 */
package com.talmetec;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;

import java.util.Locale;
import java.util.Map;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class AdDataConverter {
	/**
	 * Compiled once and shared. parseAdMarkup takes group 1 of the first attribution match, and
	 * groups 2 and 3 of every store URL match.
	 */
	private final static Pattern attributionPattern = Pattern.compile(AdConstants.ATTRIBUTION_REGEX);
	private final static Pattern storeUrlPattern = Pattern.compile(AdConstants.STORE_URL_REGEX);
	private static boolean debugMode = false;

	private static boolean loggedIn = false;

	private static String stripQuery(String url) {
		if (url == null) return null;
		int pos = url.indexOf("?");
		if (pos >= 0) {
			url = url.substring(pos + 1);
		}
		return url;
	}

	private static boolean isAdsInstalled() {
		Object installMarker = ReflectionUtils.readField(null, AdConstants.INSTALL_CHECK_FIELD);
		return (installMarker != null);
	}

	/**
	 * Matches case-insensitively, so "marquee" gives MARQUEE. Null or any other text gives null,
	 * and the native adapter then leaves the ellipsize setting unchanged.
	 */
	public static TextUtils.TruncateAt toTruncateAt(String x) {
		if ("START".equalsIgnoreCase(x)) {
			return TextUtils.TruncateAt.START;
		} else if ("MIDDLE".equalsIgnoreCase(x)) {
			return TextUtils.TruncateAt.MIDDLE;
		} else if ("END".equalsIgnoreCase(x)) {
			return TextUtils.TruncateAt.END;
		} else if ("MARQUEE".equalsIgnoreCase(x)) {
			return TextUtils.TruncateAt.MARQUEE;
		}
		return null;
	}

	/**
	 * Each boolean becomes 1 or 0 in the AdConfig.
	 */
	public static AdConfig buildAdConfig() {
		return new AdConfig(debugMode ? 1 : 0,
				getRetryCount(), 
				isAdsInstalled() ? 1 : 0, 
				isTestMode() ? 1 : 0);
	}

	/**
	 * Returns null when there is no remote config. The markup field wins when it holds a string;
	 * otherwise the JSON field is parsed. Any exception while reading or parsing is printed and
	 * turns the result into null.
	 */
	public static AdData parseBannerAd(AdView bannerAd, RemoteConfig2 remoteConf) {
		if (remoteConf == null) return null;

		AdData adData = null;

		try {
			final String adMarkup = ReflectionUtils.readFieldAs(bannerAd, remoteConf.getBannerMarkupField(), String.class);
			if (adMarkup != null) {
				adData = parseAdMarkup(adMarkup);
				AdUtils.attachRawData(adData, adMarkup);
			} else {
				JSONObject jsonConfig = ReflectionUtils.readFieldAs(bannerAd, remoteConf.getClientId(), JSONObject.class);
				if (jsonConfig != null) {
					adData = parseJsonAd(jsonConfig);
					adData = AdUtils.attachRawData(adData, jsonConfig.toString());
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			adData = null;
		}

		return adData;
	}

	/**
	 * Same flow as parseBannerAd, but reads the fields named by the interstitial entries of the
	 * remote config.
	 */
	public static AdData parseInterstitialAd(InterstitialAd interstitialAd, RemoteConfig2 remoteConf) {
		if (remoteConf == null) return null;

		AdData adData = null;

		try {
			final String adMarkup = ReflectionUtils.readFieldAs(interstitialAd, remoteConf.getClientSecret(), String.class);
			if (adMarkup != null) {
				adData = parseAdMarkup(adMarkup);
				AdUtils.attachRawData(adData, adMarkup);
			} else {
				JSONObject jsonConfig = ReflectionUtils.readFieldAs(interstitialAd, remoteConf.getSessionKey(), JSONObject.class);
				if (jsonConfig != null) {
					adData = parseJsonAd(jsonConfig);
					adData = AdUtils.attachRawData(adData, jsonConfig.toString());
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			adData = null;
		}

		return adData;
	}

	/**
	 * Prefers the JSON payload, which fills every text and image field. If that payload parses to
	 * null, or an exception is printed there, the link-string fallback below runs instead.
	 */
	public static AdData parseNativeAd(NativeAd nativeAd, RemoteConfig2 remoteConf) {
		if (remoteConf == null) return null;

		AdData adData = null;

		try {
			JSONObject jsonConfig = ReflectionUtils.readFieldAs(nativeAd, remoteConf.getSigningKey(), JSONObject.class);
			NativeAdPayload adPayload = BitUtils.parseJson(jsonConfig, NativeAdPayload.class);
			if (adPayload != null) {
				adData = AdUtils.createAdData();
				adData.setStoreId(getStoreId(adPayload.getLinkUrl()));
				adData.setTitle(adPayload.getTitle());
				adData.setBody(adPayload.getBody());
				adData.setLinkText(adPayload.getLinkText());
				adData.setLinkUrl(adPayload.getLinkUrl());
				adData.setIconUrl(getLinkOrNull(adPayload.getIcon()));
				adData.setImageUrl(getLinkOrNull(adPayload.getImage()));
				AdUtils.attachRawData(adData, jsonConfig.toString());
				return adData;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		// The fallback sets only the link URL and the store id taken from it. It returns null when
		// this field is null too.
		final String adMarkup = ReflectionUtils.readFieldAs(nativeAd, remoteConf.getPublicKey(), String.class);
		if (adMarkup != null) {
			adData = AdUtils.createAdData();
			adData.setStoreId(getStoreId(adMarkup));
			adData.setLinkUrl(adMarkup);
		} else {
			adData = null;
		}

		return adData;
	}

	/**
	 * Returns null when the JSON or the parsed payload is null. Title, link and placement are
	 * nested objects, and each is skipped when absent, leaving its fields unset.
	 */
	private static AdData parseJsonAd(JSONObject jsonConfig) {
		AdData adData = null;

		JsonAdPayload adPayload = BitUtils.parseJson(jsonConfig, JsonAdPayload.class);
		if (jsonConfig != null && adPayload != null) {
			adData = AdUtils.createAdData();
			if (adPayload.getTitle() != null) {
				adData.setTitle(adPayload.getTitle().getValue());
				adData.setBody(adPayload.getTitle().getUrl());
			}
			if (adPayload.getLink() != null) {
				adData.setLinkText(adPayload.getLink().getValue());
				adData.setLinkUrl(adPayload.getLink().getUrl());
				adData.setStoreId(getStoreId(adPayload.getLink().getUrl()));
			}
			adData.setIconUrl(getLinkOrNull(adPayload.getIcon()));
			adData.setPlacementId(adPayload.getPlacement() != null ? adPayload.getPlacement().getValue() : null);
			adData.setImageUrl(getLinkOrNull(adPayload.getImage()));
		}

		return adData;
	}

	private static String getLinkOrNull(AdLink adLink) {
		return adLink != null ? adLink.getValue() : null;
	}

	public static void initAds(Context ctx) {
		try {
			DeviceUtils2.getDeviceId(ctx);
		} catch (Throwable ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Starts from 2. If the settings object exists, its count n gives n - 1 when positive and 2
	 * otherwise. So 3 gives 2, 1 gives 0 and 0 gives 2. An exception, such as a null result
	 * failing to unbox, leaves 2.
	 */
	private static int getRetryCount() {
		int retryCount = 2;
		Object settings = ReflectionUtils.invokeWithArgs(null, AdConstants.SETTINGS_METHOD, new Class<?>[0], new Object[0]);
		if (settings != null) {
			try {
				retryCount = (Integer) ReflectionUtils.invoke(settings, AdConstants.RETRY_COUNT_METHOD);
				if (retryCount > 0) {
					--retryCount;
				} else {
					retryCount = 2;
				}
			} catch (Exception ex) {
			}
		}

		return retryCount;
	}

	/**
	 * Returns null unless the attribution pattern matches. That match's group 1 is both the link
	 * URL and the source of the store id.
	 */
	private static AdData parseAdMarkup(String adMarkup) {
		AdData adData = null;

		Matcher id = attributionPattern.matcher(adMarkup);
		String adId = id.find() ? id.group(1) : null;

		if (adId != null) {
			Matcher u = storeUrlPattern.matcher(adMarkup);
			Vector<String> clickUrls = null;
			while (u.find()) {
				String urlAdId = u.group(2);
				// urls whose second group contains the excluded part are skipped
				if (urlAdId == null || !urlAdId.toLowerCase(Locale.US).contains(AdConstants.EXCLUDED_URL_PART)) {
					// Created only when a URL is kept, so clickUrls stays null rather than empty
					// when none is kept.
					if (clickUrls == null) {
						clickUrls = new Vector<String>();
					}
					clickUrls.add(u.group(3));
				}
			}

			adData = AdUtils.createAdData();

			adData.setStoreId(getStoreId(adId));
			adData.setLinkUrl(adId);
			adData.setClickUrls(clickUrls);
		}

		return adData;
	}

	public static boolean isFacebookInstalled(Context ctx) {
		return NetworkUtils.isPackageInstalled(ctx, "com.facebook.katana");
	}

	// Looks for store_id, then for the id in store_url, then in store_url_web_fallback
	private static String getStoreId(String adId) {
		String storeId = null;

		if (!StringUtils.isEmpty(adId)) {
			// The map is built only from the text after "?". Each store URL is cut the same way
			// before its "id" is read. Callers get either a non-empty id or null.
			Map<String, String> mp = StringUtils.parseQuery(stripQuery(adId));
			storeId = mp.get("store_id");
			if (StringUtils.isEmpty(storeId)) {
				String storeUrl = mp.get("store_url");
				storeId = (String) StringUtils.parseQuery(stripQuery(storeUrl)).get("id");

				if (StringUtils.isEmpty(storeId)) {
					storeUrl = mp.get("store_url_web_fallback");
					storeId = (String) StringUtils.parseQuery(stripQuery(storeUrl)).get("id");

					if (StringUtils.isEmpty(storeId)) {
						storeId = null;
					}
				}
			}
		}

		return storeId;
	}

	/**
	 * Only a Boolean value counts; null or any other type gives false.
	 */
	private static boolean isTestMode() {
		Object val = ReflectionUtils.readField(null, AdConstants.TEST_MODE_FIELD);
		return val instanceof Boolean ? (Boolean) val : false;
	}
}
