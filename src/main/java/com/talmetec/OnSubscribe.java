package com.talmetec;

import rx.Subscriber;

/**
 * 订阅时产生数据的源（交给 {@link RxFileLoader#create(OnSubscribe)}）
 */
public interface OnSubscribe<T> {
    void subscribe(Subscriber<? super T> subscriber);
}
