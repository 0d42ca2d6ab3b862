package com.talmetec;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class HttpUtils {

    private static HttpClient client = HttpClientHolder.getInstance().getClient();


    public static HttpResponse request(String url, Map<String, String> headers) throws IOException {
        RequestBuilder builder = new RequestBuilder()
                .cacheControl(new CacheControlBuilder().maxStale(2, TimeUnit.HOURS).build());
        builder.url(url);
        addHeaders(headers, builder);
        HttpRequest request = builder.build();
        return client.newCall(request).execute();
    }

    private static void addHeaders(Map<String, String> headers, RequestBuilder builder) {
        if (headers != null) {
            for (String key : headers.keySet()) {
                String value = headers.get(key);
                if (key != null && value != null) {
                    builder.addHeader(key, value);
                }

            }
        }
    }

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
