package com.talmetec;

import org.json.JSONObject;

class ImmediateJsonRequest extends JsonRequest {
    final RequestBuilder builder;

    ImmediateJsonRequest(RequestBuilder builder, int method,
                         String url, byte[] bodyBytes, EncryptMode encrypt, ResponseListener<JSONObject> l, ErrorCallback errorListener) {
        super(method, url, bodyBytes, encrypt, l, errorListener);
        this.builder = builder;
    }

    @Override
    public Priority getPriority() {
        return Priority.IMMEDIATE;
    }
}
