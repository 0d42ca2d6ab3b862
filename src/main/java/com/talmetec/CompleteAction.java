package com.talmetec;

import rx.functions.Action0;

/**
 * The completion callback of a subscription (RxJava's Action0).
 */
public interface CompleteAction extends Action0 {
}
