/*
 * Static HTTP helpers. request builds a GET request for a resolved URL with the caller's headers
 * and a cache policy, then runs it synchronously on the shared client. isNetworkAvailable reports
 * whether any network is in the connected state.
 */
package com.talmetec;

import okhttp3.CacheControl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class HttpUtils {

    /**
     * Taken from the singleton when the class loads, so every request shares one connection pool,
     * interceptor and authenticator.
     */
    private static OkHttpClient client = HttpClientHolder.getInstance().getClient();


    public static Response request(String url, Map<String, String> headers) throws IOException {
        Request.Builder builder = new Request.Builder()
                .cacheControl(new CacheControl.Builder().maxStale(2, TimeUnit.HOURS).build());
        builder.url(DefaultUrls.resolve(url));
        addHeaders(headers, builder);
        Request request = builder.build();
        // execute blocks the calling thread and returns the response even for error statuses, and
        // the caller is left to consume or close the body.
        return client.newCall(request).execute();
    }

    /**
     * addHeader appends rather than replaces; entries with a null key or value are skipped, and a
     * null map adds nothing.
     */
    private static void addHeaders(Map<String, String> headers, Request.Builder builder) {
        if (headers != null) {
            for (String key : headers.keySet()) {
                String value = headers.get(key);
                if (key != null && value != null) {
                    builder.addHeader(key, value);
                }

            }
        }
    }

    /**
     * Returns true as soon as any entry from getAllNetworkInfo is CONNECTED; a missing service, or
     * a null or empty array, gives false.
     */
    public static boolean isNetworkAvailable(Context mContext) {
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo[] networkinfo = connectivityManager.getAllNetworkInfo();
        if (networkinfo == null || networkinfo.length <= 0) {
            return false;
        }
        for (int i = 0; i < networkinfo.length; i++) {
            if (networkinfo[i].getState() == NetworkInfo.State.CONNECTED) {
                return true;
            }
        }
        return false;
    }
}
