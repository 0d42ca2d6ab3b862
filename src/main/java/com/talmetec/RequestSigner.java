/*
 * Builds the signed Sdk- headers that go with API requests and encrypts request bodies. getKey
 * caches a key from KeyProvider, which serves both as the device id header and as the base of the
 * body encryption key. buildHeaders collects fixed and per-call values and adds an MD5 of the
 * body. signHeaders then adds an MD5 signature over a sorted, URL-encoded form of those headers,
 * followed by a keyword or a fixed default.
 */
package com.talmetec;

import android.content.Context;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Http请求签名（以下参数重要性，重要-->一般）
 */
public class RequestSigner {
	private static String cachedKey = "";

	/**
	 * 获取key
	 */
	public static String getKey() {
		// Only a non-empty key is kept; an empty result is fetched again on the next call.
		if (TextUtils.isEmpty(cachedKey)) {
			cachedKey = KeyProvider.getInstance().getKey();
		}
		return cachedKey;
	}

	/**
	 * 加密body
	 */
	public static String encrypt(String body) {
		// A null or empty body is not encrypted and gives null.
		if (TextUtils.isEmpty(body))
			return null;
		String key = getKey();
		String md5Key = key + "WXyneuMVMrhyBya27S";
		String encryptedText = CryptoUtils.encrypt(body, md5Key);
		return encryptedText;
	}

	/**
	 * 创建请求头-content md5
	 */
	public static Map<String, String> buildHeaders(Context context, String body, String keyword, boolean applySignature) {
		Map<String, String> headers = new HashMap<String, String>();
		headers.put("Sdk-apiver", "3.3");
		headers.put("Sdk-appver", String.valueOf(AppInfo.getInstance(context).getVersion()));
		headers.put("Sdk-accesskey", "kaeWR8bv1d68m8QYae");
		// The timestamp changes on every call, so the signature differs even for an identical
		// body.
		headers.put("Sdk-time", String.valueOf(System.currentTimeMillis()));
		String packageName = AppInfo.getInstance(context).getPackageName();
		if (!TextUtils.isEmpty(packageName)) {
			headers.put("Sdk-packagename", packageName);
		}
		String key = getKey();
		String deviceId = TextUtils.isEmpty(key) ? "" : key;
		headers.put("Sdk-deviceid", deviceId);
		// A null body is hashed as the empty string, so a content MD5 is computed for it too.
		if (body == null)
			body = "";
		String hash = CryptoUtils.md5(body);
		if (hash != null && hash.length() > 0)
			headers.put("Sdk-contentmd5", hash);
		return signHeaders(headers, keyword);
	}

	/**
	 * 进行签名（根据params）
	 */
	private static Map<String, String> signHeaders(Map<String, String> headers, String keyword) {
		Map<String, String> signatureMap = new HashMap<String, String>();
		for (String k : headers.keySet()) {
			// Only Sdk- headers are signed, and every header that buildHeaders creates has that
			// prefix. The signature itself is added afterwards, so it is not part of its own
			// input.
			if (k.startsWith("Sdk-")) {
				signatureMap.put(k, headers.get(k));
			}
		}
		/* 签名 */
		headers.put("Sdk-signature", CryptoUtils.md5(buildSignString(signatureMap, keyword)));

		return headers;
	}

	private static String buildSignString(Map<String, String> headers, String keyword) {
		// TreeMap sorts the headers by name so the string is built in a fixed order. For example,
		// {Sdk-b=2, Sdk-a=1} with keyword K becomes Sdk-a=1&Sdk-b=2&K. URLEncoder turns spaces
		// into +.
		Map<String, String> sortedMap = new TreeMap<String, String>(headers);
		StringBuilder result = new StringBuilder();
		try {
			for (Map.Entry<String, String> e : sortedMap.entrySet()) {
				result.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
				      .append(URLEncoder.encode(e.getValue(), "UTF-8")).append('&');
			}
			if (!TextUtils.isEmpty(keyword)) {
				result.append(keyword);
			} else {
				result.append("QLxPOmv3i6jBb70nIoRhRGYlUAhzOJgc");
			}
		} catch (UnsupportedEncodingException e) {
			// Every Java platform must support UTF-8, so this path is not expected to run.
			throw new RuntimeException("Encoding not supported: UTF-8", e);
		}
		return result.toString();
	}
}
