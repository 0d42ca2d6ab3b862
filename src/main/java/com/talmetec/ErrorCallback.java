package com.talmetec;

import com.android.volley.Response;

/**
 * 请求异常监听 = Volley 的 Response.ErrorListener
 */
public interface ErrorCallback extends Response.ErrorListener {
}
