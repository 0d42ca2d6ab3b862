package com.talmetec;

import com.android.volley.Request;
import com.android.volley.Response;

/**
 * 请求基类 = Volley 的 Request
 */
public abstract class BaseRequest<T> extends Request<T> {

    public BaseRequest(int method, String url, Response.ErrorListener listener) {
        super(method, DefaultUrls.resolve(url), listener);
    }
}
