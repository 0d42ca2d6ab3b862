/*
 * Base class for network handlers. The constructor builds, once, a query string of language,
 * country, package, version, channel, resolution and location fields, and it takes the shared
 * Volley queue. Subclasses build URLs with appendCommonParams or getCommonParams and submit their
 * requests through request, which queues them only while the network is reachable.
 */
package com.talmetec;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;

import android.content.Context;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * Base DataHandler for all network access and resources access.
 */
public abstract class BaseBizHandler {

    private static String TAG = "BaseBizHandler";

    protected RequestQueue requester;
    private volatile AtomicBoolean requesting = new AtomicBoolean(false);
    protected final Context context;
    private String commonParams;

    public BaseBizHandler(Context context) {
        this.context = context;
        this.requester = QueueManager.getInstance(context).getRequestQueue();
        // If any lookup throws, commonParams keeps its null default, and appended URLs then end in
        // "?null".
        try {
            commonParams = "lang=" + DeviceInfo.getLanguage()
                    + "&country=" + Locale.getDefault().getCountry()
                    + "&pkname=" + context.getPackageName()
                    + "&version=" + AppInfo.getInstance(context).getVersionName()
                    + "&channel=" + AppInfo.getInstance(context).getChannel()
                    + "&os=android&apiver=1.0&resolu="
                    + DeviceInfo.getResolution(context)
                    + "&geo=" + DeviceInfo.getGeo(context);
        } catch (Exception e) {
        }
    }

    /**
     * Executes the request when the network is available, otherwise returns null.
     */
    public BaseRequest<JSONObject> request(BaseRequest request) {
        if (HttpUtils.isNetworkAvailable(context)) {
            // Volley's add returns the same request it was given; the cast narrows it back to the
            // declared type.
            return (BaseRequest) requester.add(request);
        }
        return null;
    }

    /**
     * retry distribute strategy
     */
    public final RetryPolicy retryPolicy = new DefaultRetryPolicy(4000, 2, 1.5f);

    public String getCommonParams() {
        return commonParams;
    }

    public String appendCommonParams(String url) {
        return url + "?" + this.commonParams;
    }


}
