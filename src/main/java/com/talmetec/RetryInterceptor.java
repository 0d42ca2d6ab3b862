package com.talmetec;

import java.io.IOException;

class RetryInterceptor implements Interceptor {
    final HttpClientHolder holder;
    private int retryCount;

    RetryInterceptor(HttpClientHolder holder) {
        this.holder = holder;
        retryCount = 0;
    }

    @Override
    public HttpResponse intercept(Chain chain) throws IOException {
        HttpRequest request = chain.request();
        HttpResponse originalResponse = chain.proceed(request);
        System.out.println("retrycount: " + retryCount);
        if (!originalResponse.isSuccessful() && retryCount < 3) {
            retryCount++;
            originalResponse = chain.proceed(request);
        }
        return originalResponse;
    }
}
