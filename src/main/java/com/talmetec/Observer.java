package com.talmetec;

import rx.exceptions.OnErrorNotImplementedException;

/**
 * 订阅者 = RxJava 1 的 Observer；只关心 onNext 的实现可不写另外两个
 */
public interface Observer<T> extends rx.Observer<T> {

    @Override
    default void onCompleted() {
    }

    @Override
    default void onError(Throwable e) {
        throw new OnErrorNotImplementedException(e);
    }
}
