package com.talmetec;

import com.android.volley.Response;

/**
 * 请求结果监听 = Volley 的 Response.Listener
 */
public interface ResponseListener<T> extends Response.Listener<T> {
}
