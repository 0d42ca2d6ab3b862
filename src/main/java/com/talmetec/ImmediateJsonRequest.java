/*
 * JsonRequest variant that RequestBuilder picks when the text body is empty. It sends the raw byte
 * body and asks Volley to dispatch it at IMMEDIATE priority, ahead of lower-priority requests.
 */
package com.talmetec;

import org.json.JSONObject;

import com.android.volley.Response;

class ImmediateJsonRequest extends JsonRequest {
    final RequestBuilder builder;

    ImmediateJsonRequest(RequestBuilder builder, int method,
                         String url, byte[] bodyBytes, EncryptMode encrypt, Response.Listener<JSONObject> l, Response.ErrorListener errorListener) {
        super(method, url, bodyBytes, encrypt, l, errorListener);
        this.builder = builder;
    }

    @Override
    public Priority getPriority() {
        return Priority.IMMEDIATE;
    }
}
