package com.talmetec;

import rx.Observable;

/**
 * 数据源 = RxJava 1 的 Observable.OnSubscribe
 */
public interface SourceFunc<T> extends Observable.OnSubscribe<T> {
}
