package com.talmetec;

import rx.Observable;
import rx.Subscriber;

/**
 * 数据源 = RxJava 1 的 Observable：create(数据源) / create(值) / from(值)
 */
public class RxFileLoader {

    public static <T> Observable<T> create(Observable.OnSubscribe<T> source) {
        return Observable.create(source);
    }

    public static <T> Observable<T> create(final OnSubscribe<T> source) {
        return Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                source.subscribe(subscriber);
            }
        });
    }

    public static <T> Observable<T> create(T value) {
        return Observable.just(value);
    }

    public static <T> Observable<T> from(T value) {
        return Observable.just(value);
    }
}
