/*
 * Volley request base that adds a result listener, an optional header map that replaces the
 * inherited headers, and an explicit body content type. getBodyContentType chooses the content
 * type in this order: the explicit type, then a non-empty Content-Type entry from getHeaders, then
 * the inherited default. Callers should therefore use setContentType or setOverrideHeaders before
 * the request is queued. Subclasses do the parsing, and deliverResponse hands each parsed result
 * to the listener.
 */
package com.talmetec;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import android.text.TextUtils;

import java.util.Map;

/**
 * 数据请求基类（abstract）
 */
public abstract class ApiRequest<T> extends BaseRequest<T> {

  /** 结果监听 */
  private final Response.Listener<T> listener;

  /** 重写headers 数据 */
  private Map<String, String> overrideHeaders;

  /** 请求参数 数据 */
  private Map<String, String> headers;

  /**
   * Explicit body content type. When it is empty, getBodyContentType falls back to the headers and
   * then to the superclass.
   */
  private String contentType;

  /** 加密类型  */
  public EncryptMode encryptMode = EncryptMode.NONE;

  /**
   * 构造方法
   *
   * @param method       请求类型
   * @param url          url
   * @param headers      请求参数数据
   * @param l            回调接口
   * @param errorListener 异常接口
   */
  public ApiRequest(int method, String url, Map<String, String> headers,
                    Response.Listener<T> l, Response.ErrorListener errorListener) {
    super(method, url, errorListener);
    this.listener = l;
    // The map passed as headers is what getParams returns, so it acts as Volley's form parameters,
    // not as HTTP headers.
    this.headers = headers;
  }

  /**
   * 获取headers数据（请求）
   */
  @Override
  public Map<String, String> getHeaders() throws AuthFailureError {
    // A non-null override map replaces the inherited headers entirely; the two are not merged.
    return this.overrideHeaders != null ? this.overrideHeaders :
        super.getHeaders();
  }

  /**
   * 获取body的类型
   */
  @Override
  public String getBodyContentType() {
    if (TextUtils.isEmpty(contentType)) {
      try {
        Map<String, String> headers = getHeaders();
        if (headers != null && !TextUtils.isEmpty(headers.get("Content-Type"))) {
          return headers.get("Content-Type");
        }
      } catch (AuthFailureError e) {
        e.printStackTrace();
      }
      // Reached when contentType is empty and either the headers carry no non-empty Content-Type
      // or getHeaders failed.
      return super.getBodyContentType();
    } else {
      return contentType;
    }
  }

  @Override
  protected Map<String, String> getParams() {
    return headers;
  }

  @Override
  protected void deliverResponse(T response) {
    // A null listener means the parsed result is dropped.
    if (listener != null) {
      listener.onResponse(response);
    }
  }

  public void setOverrideHeaders(Map<String, String> headers) {
    this.overrideHeaders = headers;
  }

  public void setContentType(String type) {
    // Null or empty types are ignored, so once an explicit type is set it cannot be cleared.
    if (!TextUtils.isEmpty(type)) {
      this.contentType = type;
    }
  }
}
