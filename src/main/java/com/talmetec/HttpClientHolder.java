/*
 * Holds one OkHttp client, built once during class initialization and shared through a static
 * instance, with an 8-second connect timeout, connection-failure retries, a retry interceptor, an
 * authenticator and a disk cache.
 */
package com.talmetec;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import android.os.Environment;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class HttpClientHolder {

    private static final String CACHE_DIR = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "cameracache";
    /**
     * The cache limit is 1024 * 1024 * 5 = 5,242,880 bytes.
     */
    private static Cache cache = new Cache(new File(CACHE_DIR), 1024 * 1024 * 5);
    private static OkHttpClient client;
    /**
     * This is declared after cache, so the constructor sees a built cache. retryInterceptor is
     * initialized before the constructor body runs, so the builder receives it non-null.
     */
    private static HttpClientHolder instance = new HttpClientHolder();
    private Interceptor retryInterceptor = new RetryInterceptor(this);

    private HttpClientHolder() {
        client = new OkHttpClient()
                .newBuilder()
                .connectTimeout(8000, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(retryInterceptor)
                .cache(cache)
                .authenticator(new AuthInterceptor(this))
                .build();
    }

    public static HttpClientHolder getInstance() {
        return instance;
    }

    public OkHttpClient getClient() {
        return client;
    }
}
