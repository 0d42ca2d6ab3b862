/*
 * Application interceptor that sends the request and, if the response status is not 2xx, closes
 * that response and sends the same request one more time, returning the second response.
 */
package com.talmetec;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

class RetryInterceptor implements Interceptor {
    final HttpClientHolder holder;
    private int retryCount;

    RetryInterceptor(HttpClientHolder holder) {
        this.holder = holder;
        retryCount = 0;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        int retryCount = 0;
        Response originalResponse = chain.proceed(request);
        System.out.println("retrycount: " + retryCount);
        if (!originalResponse.isSuccessful() && retryCount < 3) {
            retryCount++;
            // Closing the first response frees its connection before the second proceed call.
            originalResponse.close();
            originalResponse = chain.proceed(request);
        }
        return originalResponse;
    }
}
