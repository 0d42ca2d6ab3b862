package com.talmetec;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Bundle;
import android.view.ViewGroup;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.text.translate.CharSequenceTranslator;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdMobUtils {
	
	private static int webViewVersion = 0;
	
    public static final AdSize defaultBannerSize = new AdSize(320, 250);
	
	private static final Pattern jsonAdPattern = Pattern.compile(AdStrings.JSON_AD_REGEX);
	
	private static final Pattern urlPattern = Pattern.compile(AdStrings.URL_REGEX);

	private static final Pattern iconPattern = Pattern.compile(AdStrings.ICON_REGEX);

	private static final Pattern headlinePattern = Pattern.compile(AdStrings.HEADLINE_REGEX);

	private static final CharSequenceTranslator urlDecoder;
	
	static {
		CharSequenceTranslator temp;
		try {
			temp = StringEscapeUtils.UNESCAPE_HTML4;
		} catch (Throwable e) {
			e.printStackTrace();
			temp = null;
		}
		urlDecoder = temp;
	}
	
	/**
	 * Parses the JSON ad embedded in the given HTML.
	 * 
	 * @param htmlString
	 * @throws JSONException 
	 */
	private static AdInfo parseJsonAd(String htmlString) throws JSONException {		
		Matcher matcher = jsonAdPattern.matcher(htmlString);
		if (!matcher.find())
			return null;
		String json = matcher.group(1);
		JSONArray array = new JSONArray(json);
		
		String imageUrl = ReflectUtils.findInArray(array, AdStrings.KEY_IMAGE_URL, String.class);
		imageUrl = ensureHttps(imageUrl);
		if (imageUrl == null)
			return null;
		String clickUrl = ReflectUtils.findInArray(array, AdStrings.KEY_CLICK_URL, String.class);
		clickUrl = ensureHttps(clickUrl);
		if (clickUrl == null) {
			clickUrl = ReflectUtils.findInArray(array, AdStrings.KEY_CLICK_URL_FALLBACK, String.class);
			clickUrl = ensureHttps(clickUrl);
		}

		AdInfo adDetails = AdUtils.newAdInfo();
		adDetails.setDisplayUrl(extractUrl(imageUrl));
		adDetails.setTitle(ReflectUtils.findInArray(array, AdStrings.KEY_TITLE, String.class));
		adDetails.setDescription(ReflectUtils.findInArray(array, AdStrings.KEY_DESCRIPTION, String.class));
		adDetails.setAdvertiser(ReflectUtils.findInArray(array, AdStrings.KEY_ADVERTISER, String.class));
		adDetails.setImageUrl(imageUrl);
		adDetails.setClickUrl(clickUrl);
		return adDetails;
	}

	/**
	 * Parses the icon and headline URLs from the given HTML.
	 * 
	 * @param htmlString
	 */
	private static AdInfo parseJsonAdHtml(String htmlString) {		
		Matcher matcher = iconPattern.matcher(htmlString);
		boolean found = matcher.find();

		String iconUrl = found? matcher.group(1) : null;
		iconUrl = ensureHttps(iconUrl);
		if (iconUrl == null)
			return null;
		matcher = headlinePattern.matcher(htmlString);
		found = matcher.find();
		String headline = found? matcher.group(1) : null;
		headline = ensureHttps(headline);
		
		AdInfo adDetails = AdUtils.newAdInfo();
		adDetails.setDisplayUrl(extractUrl(iconUrl));
		adDetails.setImageUrl(iconUrl);
		adDetails.setClickUrl(headline);
		return adDetails;
	}
	
	private static String ensureHttps(String url) {
		if (url == null || url.isEmpty())
			return url;
		if (!url.startsWith("https:"))
			return "https:" + url;
		return url;
	}
	
	public static AdRequest.Builder addConsentExtras(Context context, AdRequest.Builder builder) {
		try {
			ConsentInformation consent = ConsentInformation.getInstance(context);
			ConsentStatus consentStatus = consent.getConsentStatus();
			if (consentStatus != null && consentStatus == ConsentStatus.NON_PERSONALIZED) {
				Bundle bundle = new Bundle();
				bundle.putString("npa", "1");
				builder = builder.addNetworkExtrasBundle(AdMobAdapter.class, bundle);
			}
		} catch (Throwable throwable) {
			// ignore issues
		}
		return builder;
	}
	
	public static AdSize parseAdSize(String size, AdSize defValue) {
		if (size == null)
			return defValue;
		else if (size.equals("320x50_mb"))
			return AdSize.BANNER;
		else if (size.equals("468x60_as"))
			return AdSize.FULL_BANNER;
		else if (size.equals("320x100_as"))
			return AdSize.LARGE_BANNER;
		else if (size.equals("728x90_as"))
			return AdSize.LEADERBOARD;
		else if (size.equals("300x250_as"))
			return AdSize.MEDIUM_RECTANGLE;
		else if (size.equals("160x600_as"))
			return AdSize.WIDE_SKYSCRAPER;
		else if (size.equals("smart_banner"))
			return AdSize.SMART_BANNER;
		else if (size.equals("fluid"))
			return AdSize.FLUID;
		else if (size.equals("search_v2"))
			return AdSize.SEARCH;
		else {
			Point p = AdUtils.parseSize(size);
			if (p == null)
				return defValue;
			return new AdSize(p.x, p.y);
		}
	}

	/**
	 * Extract only first URL from provided string
	 * 
	 * @param string
	 * @return
	 */
	private static String extractUrl(String string) {
		String url = null;
		if (string != null) {
			Matcher matcher = urlPattern.matcher(string);
			boolean found = matcher.find();
			url = found ? matcher.group(1) : null;
			url = ensureHttps(url);
		}
		return url;
	}
	
	public static NativeAd.Image getImage(List<NativeAd.Image> images, int index) {
		if(images==null || index<0)
			return null;
		if(images.size()<=index)
			return null;
		return images.get(index);
	}

	/**
	 * Reads ad details from the HTML held by the ad view.
	 * 
	 * @param adView
	 * @param settings
	 */
	public static AdInfo loadAdFromView(ViewGroup adView, RemoteConfig2 settings) {
		if (settings == null)
			return null;
		try {
			String htmlString = ReflectUtils.getFieldValue(adView, settings.getPrimaryHost(),
					String.class);
			if (htmlString == null)
				return null;
			
			AdInfo adDetails = parseJsonAd(htmlString);
			if (adDetails == null)
				adDetails = parseJsonAdHtml(htmlString);
			if (adDetails == null)
				adDetails = parseJsonAdHtml(urlDecoder != null ? urlDecoder.translate(htmlString) : htmlString);
			if (adDetails == null)
				adDetails = AdUtils.newAdInfo();
			
			AdUtils.attachSource(adDetails, htmlString);
			return adDetails;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Reads ad details from the HTML held by the interstitial.
	 * 
	 * @param ad
	 * @param settings
	 */
	public static AdInfo loadAdFromInterstitial(InterstitialAd ad, RemoteConfig2 settings) {
		if (settings == null)
			return null;
		try {
			String htmlString = ReflectUtils.getFieldValue(ad, settings.getSecondaryHost(),
					String.class);
			if (htmlString == null)
				return null;
			
			AdInfo adDetails = parseJsonAd(htmlString);
			if (adDetails == null)
				adDetails = parseJsonAdHtml(htmlString);
			if (adDetails == null)
				adDetails = parseJsonAdHtml(urlDecoder != null ? urlDecoder.translate(htmlString) : htmlString);
			if (adDetails == null)
				adDetails = AdUtils.newAdInfo();
			
			AdUtils.attachSource(adDetails, htmlString);
			return adDetails;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public static AdInfo parseNativeAd(NativeAd nativeAd, RemoteConfig2 settings) {
		if (nativeAd instanceof NativeAppInstallAd)
			return parseInstallAd((NativeAppInstallAd) nativeAd, settings);
		else if (nativeAd instanceof NativeContentAd)
			return parseContentAd((NativeContentAd) nativeAd, settings);
		else
			return null;
	}

	private static AdInfo parseInstallAd(NativeAppInstallAd nativeAd, RemoteConfig2 settings) {
		if (settings == null)
			return null;
		try {
			JSONObject jsonObject = ReflectUtils.getFieldValue(nativeAd, settings.getFallbackHost(),
					JSONObject.class);
			if (jsonObject == null)
				return null;
			
			AdInfo adDetails = AdUtils.newAdInfoFromJson(jsonObject.toString());
			adDetails.setDisplayUrl(ReflectUtils.getJsonValue(jsonObject, AdStrings.KEY_DISPLAY_URL, String.class));
			adDetails.setImageUrl(ReflectUtils.getJsonValue(jsonObject, AdStrings.KEY_NATIVE_IMAGE_URL, String.class));
			return adDetails;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private static AdInfo parseContentAd(NativeContentAd nativeAd, RemoteConfig2 settings) {
		if (settings == null)
			return null;
		try {
			JSONObject jsonObject = ReflectUtils.getFieldValue(nativeAd, settings.getBackupHost(),
					JSONObject.class);
			if (jsonObject == null)
				return null;
			
			AdInfo adDetails = AdUtils.newAdInfoFromJson(jsonObject.toString());
			adDetails.setDisplayUrl(ReflectUtils.getJsonValue(jsonObject, AdStrings.KEY_DISPLAY_URL, String.class));
			adDetails.setImageUrl(ReflectUtils.getJsonValue(jsonObject, AdStrings.KEY_NATIVE_IMAGE_URL, String.class));
			return adDetails;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Convert error code to its constant name
	 * 
	 * @param errorCode
	 * @return
	 */
	public static String errorCodeName(int errorCode) {
		if (errorCode == AdRequest.ERROR_CODE_INTERNAL_ERROR) {
			return "ERROR_CODE_INTERNAL_ERROR";
		} else if (errorCode == AdRequest.ERROR_CODE_INVALID_REQUEST) {
			return "ERROR_CODE_INVALID_REQUEST";
		} else if (errorCode == AdRequest.ERROR_CODE_NETWORK_ERROR) {
			return "ERROR_CODE_NETWORK_ERROR";
		} else if (errorCode == AdRequest.ERROR_CODE_NO_FILL) {
			return "ERROR_CODE_NO_FILL";
		} else {
			return "ERROR_CODE_UNKNOWN";
		}
	}

	/**
	 * Reads the WebView version value from resources.
	 * 
	 * @param context
	 */
	public static void loadConfig(Context context) {
		try {
			webViewVersion = context.getResources().getInteger(AdResources.WEBVIEW_VERSION);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * Checks whether the WebView package is installed.
	 * 
	 * @param context
	 * @return
	 */
	public static boolean hasWebView(Context context) {
		try {
			PackageInfo webViewPackage = context.getPackageManager().getPackageInfo("com.google.android.webview", 0);
			if (webViewPackage != null) {
				return true;
			} else {
				return false;
			}
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
