package com.talmetec;

/**
 * 请求结果回调
 */
public interface Callback2<T> {
    void onSuccess(T result);

    void onFailure(String error);
}
