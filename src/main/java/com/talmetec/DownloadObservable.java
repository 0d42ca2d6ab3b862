/*
 * OnSubscribe body for DownloadPresenter. It makes one blocking HTTP request through HttpUtils and
 * emits the response body text as a single item, then completes. A non-2xx response or an
 * IOException becomes onError with a fixed message, which replaces the status or exception text.
 */
package com.talmetec;

import okhttp3.Response;
import rx.Observable;
import rx.Subscriber;

import java.io.IOException;
import java.util.Map;

class DownloadObservable implements Observable.OnSubscribe<String> {
    final DownloadPresenter presenter;
    final String url;
    final Map params;

    DownloadObservable(DownloadPresenter presenter, String url, Map params) {
        this.presenter = presenter;
        this.url = url;
        this.params = params;
    }

    @Override
    public void call(Subscriber<? super String> s) {
        Response response = null;
        try {
            NetworkUtils2.getNetworkType();
            // The params map goes to HttpUtils.request as request headers, not as query or form
            // fields.
            response = HttpUtils.request(url, params);
            if (response.isSuccessful()) {
                // string() reads the whole body into memory as text and closes it, on the thread
                // chosen by subscribeOn.
                s.onNext(response.body().string());
                s.onCompleted();
            } else {
                s.onError(new Throwable("response is error"));
            }
        } catch (IOException e) {
            e.printStackTrace();
            s.onError(new Throwable("io exception"));
        }
    }
}
