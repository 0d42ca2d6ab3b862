/*
 * Gathers the pieces of one API call and produces a configured JsonRequest. Both constructors turn
 * the body into JSON text unless it is already a String. The longer constructor can also encrypt
 * that text and fills headers with signed values from RequestSigner. build wires a
 * JsonResponseHandler and an ErrorHandler back to this builder, so they read listener,
 * responseClass and responseType from it when the response arrives. build also moves Content-Type
 * out of the header map into the request's explicit content type.
 */
package com.talmetec;

import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestBuilder<T> {
    final String CONTENT_TYPE = "Content-Type";
    Class responseClass;
    Callback2<T> listener;
    Type responseType;
    private Context context;
    /**
     * Method code passed to Volley; 1 is Request.Method.POST.
     */
    private int method = 1;
    private String url;
    private byte[] bodyBytes;
    Map<String, String> headers = null;
    EncryptMode encryptMode = EncryptMode.NONE;
    String bodyText = "";

    public RequestBuilder(Context context, int method, Object body, String url, Class responseClazz,
                          EncryptMode encryptCode, Callback2<T> listener) {
        // This constructor leaves headers empty, and build still installs that empty map as the
        // override headers, replacing the inherited ones.
        this.context = context;
        this.url = url;
        this.listener = listener;
        this.headers = new HashMap<>();
        String json = "";
        if (null != body) {
            // A String body is sent as-is, and any other object is converted to JSON by
            // JsonMapper. A null body leaves the text empty.
            if (String.class != body.getClass()) {
                json = new JsonMapper().toJson(body);
            } else {
                json = (String) body;
            }
        }
        this.method = method;
        this.bodyText = json;
        this.encryptMode = encryptCode;
        this.responseClass = responseClazz;
    }


    /**
     * 组合签名
     *
     * @param context     上下文
     * @param method      请求方式
     * @param body        body数据
     * @param url         请求路径
     * @param responseClazz  返回数据type
     * @param needEncrypt 是否需要加密
     * @param encryptCode 加密类型
     * @param listener    回调接口
     */
    public RequestBuilder(Context context, int method, Object body, String url, Class responseClazz,
                          boolean needEncrypt, EncryptMode encryptCode, Callback2<T> listener) {
        this.context = context;
        this.url = url;
        this.listener = listener;
        this.headers = new HashMap<>();
        String json = "";
        if (null != body) {
            if (String.class != body.getClass()) {
                json = new JsonMapper().toJson(body);
            } else {
                json = (String) body;
            }
        }
        this.method = method;
        // Encrypting an empty body returns null, which build treats as empty, so the call goes out
        // as an ImmediateJsonRequest.
        if (needEncrypt) {
            String bodyEncrypted = RequestSigner.encrypt(json);
            this.bodyText = bodyEncrypted;
        } else {
            this.bodyText = json;
        }
        // The headers are signed over the final bodyText, so the content MD5 matches the encrypted
        // text when encryption is on.
        Map<String, String> headersMap = RequestSigner.buildHeaders(context, bodyText, null, false);
        if (null != headersMap) {
            this.headers.putAll(headersMap);
        }
        this.encryptMode = encryptCode;
        this.responseClass = responseClazz;
    }

    /**
     * 进行解析返回
     */
    public ApiResult parseResult(JSONObject obj) {
        ApiResult ret = null;
        if (null != obj) {
            int code = -1;
            String msg = null;
            String data = null;
            // A missing or mistyped field stops reading at that point. For example,
            // {"code":0,"msg":"ok"} with no data yields code 0, msg "ok" and data null, while a
            // missing code leaves -1 with msg and data null. getString returns a nested object as
            // its JSON text.
            try {
                code = obj.getInt("code");
                msg = obj.getString("msg");
                data = obj.getString("data");
            } catch (JSONException e) {
            }
            // Any non-null obj yields a result; only a null obj returns null.
            ret = new ApiResult();
            ret.code = code;
            ret.msg = msg;
            ret.data = data;
        }
        return ret;
    }

    /**
     * 进行数据请求
     */
    public JsonRequest build() {
        JsonResponseHandler responseHandler = new JsonResponseHandler(this);
        ErrorHandler errorHandler = new ErrorHandler(this);
        boolean empty = TextUtils.isEmpty(bodyText);
        JsonRequest request = null;
        // An empty text body picks the raw-bytes request; otherwise the text request is used.
        if (empty) {
            request = new ImmediateJsonRequest(this, method, url, bodyBytes, encryptMode, responseHandler, errorHandler);
        } else {
            request = new QueuedJsonRequest(this, method, url, bodyText, encryptMode, responseHandler, errorHandler);
        }
        if (null != headers) {
            // Content-Type is removed before the map becomes the override headers, so it reaches
            // the request only through setContentType. The removal changes this builder's own map.
            if (headers.containsKey(CONTENT_TYPE)) {
                request.setContentType(headers.get(CONTENT_TYPE));
                headers.remove(CONTENT_TYPE);
            }
            request.setOverrideHeaders(headers);
        }
        return request;
    }

}
