package com.talmetec;

import rx.functions.Action1;

/**
 * A value or error callback of a subscription (RxJava's Action1).
 */
public interface ValueAction<T> extends Action1<T> {
}
