/*
 * Volley request whose body is either a form-style content= text field or raw bytes, and whose
 * response becomes a JSONObject. The encryptMode given to the constructor decides how the response
 * bytes become text: plain charset decoding, byte decryption, or trimmed text decryption. Each of
 * the decrypting modes goes through CryptoUtils with a fixed key string. Parse failures turn into
 * ParseError, so Volley routes them to the error listener, and deliverError passes errors on
 * before building a description of them.
 */
package com.talmetec;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据请求类JsonRequest
 */
public class JsonRequest extends ApiRequest<org.json.JSONObject> {

  /** 请求参数 */
  private String bodyText;

  /** 请求体字节 */
  private byte[] bodyBytes;

  /**
   * 构造方法
   *
   * @param method   请求类型
   * @param url      url
   * @param bodyText 请求参数
   * @param encrypt  加密方式
   * @param l        结果监听
   * @param errorListener 异常监听
   */
  public JsonRequest(int method, String url, String bodyText, EncryptMode encrypt,
                     Response.Listener<org.json.JSONObject> l, Response.ErrorListener errorListener) {
    // The null params mean the body comes from the getBody override, not from Volley's
    // form-parameter encoding.
    super(method, url, null, l, errorListener);
    this.bodyText = bodyText;
    this.encryptMode = encrypt;
  }

  /**
   * 构造方法
   *
   * @param method       请求类型
   * @param url          url
   * @param bodyBytes 请求参数
   * @param encrypt      加密方式
   * @param l            结果监听
   * @param errorListener 异常监听
   */
  public JsonRequest(int method, String url, byte[] bodyBytes, EncryptMode encrypt,
                     Response.Listener<org.json.JSONObject> l, Response.ErrorListener errorListener) {
    super(method, url, null, l, errorListener);
    this.bodyBytes = bodyBytes;
    this.encryptMode = encrypt;
  }

  @Override
  public byte[] getBody() {
    String params = null;
    // Example: bodyText {"a":1} is sent as the UTF-8 bytes of content={"a":1}. An empty or null
    // bodyText sends bodyBytes unchanged.
    if (!(bodyText == null || bodyText.length() == 0)) {
      params = "content=" + bodyText;
    }
    byte[] bytes = null;
    try {
      bytes = params == null ? bodyBytes : params.getBytes("UTF-8");
    } catch (UnsupportedEncodingException uee) {
      VolleyLog.e("Unsupported Encoding while trying to get the bytes of %s using %s",
                 bodyText, "UTF-8");
    }
    // Stores the result so that bodyBytes holds what was last sent; a failed encoding leaves it
    // null.
    bodyBytes = bytes;
    return bytes;
  }

  /**
   * 解析数据（返回）
   *
   * @param response 返回的数据
   */
  @Override
  protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
    Response<JSONObject> rep;
    String jsonString = "";
    try {
      // Each branch turns response.data into JSON text. A null encryptMode leaves the text empty,
      // and JSONObject rejects that with a JSONException, which becomes a ParseError.
      if (encryptMode == EncryptMode.NONE) {
        // The charset comes from the response Content-Type header, with Volley's default used when
        // it is absent.
        jsonString = new String(response.data,
            HttpHeaderParser.parseCharset(response.headers));
      } else if (encryptMode == EncryptMode.DERIPTYCONFIG) {
        jsonString = CryptoUtils.decrypt(response.data, "hwibHQoiwggVwx2I");
      } else if (encryptMode == EncryptMode.DERIPTYPUBAPI) {
        // Trimming drops surrounding whitespace and line breaks before the text is decrypted.
        jsonString =
            new String(response.data, HttpHeaderParser.parseCharset(response.headers)).trim();
        jsonString = CryptoUtils.decryptText(jsonString, "kajHM7cs3c83m6BQmkrRArT1HzYdLSWyxtwc");
      }
      JSONObject response2Json = new JSONObject(jsonString);
      // parseCacheHeaders builds the Volley cache entry from the response headers.
      rep = Response.success(response2Json,
                                           HttpHeaderParser.parseCacheHeaders(response));
    } catch (UnsupportedEncodingException e) {
      rep = Response.error(new ParseError(e));
    } catch (JSONException je) {
      rep = Response.error(new ParseError(je));
    }
    return rep;
  }

  @Override
  protected void deliverResponse(JSONObject response) {
    super.deliverResponse(response);
  }

  /**
   * 处理异常
   */
  @Override
  public void deliverError(VolleyError error) {
    // The error listener is notified first, so building the description afterwards does not affect
    // delivery.
    super.deliverError(error);
    StringBuilder errorB = new StringBuilder();
    errorB.append("error:");
    Map<String, String> headers = null;
    String message = error == null ? null : error.getMessage();
    // When there is no message, the request headers are recorded instead, giving
    // "error:null;header:" followed by the header map.
    if (message == null) {
      try {
	headers = getHeaders();
      } catch (AuthFailureError e) {
	e.printStackTrace();
      }
      errorB.append("null").append(";header:")
          .append(headers != null ? headers.toString() : null);
    } else {
      errorB.append(message);
    }
    Map<String, String> maps = new HashMap<String, String>();
    maps.put("url", getUrl());
    maps.put("response", errorB.toString());
  }
}
