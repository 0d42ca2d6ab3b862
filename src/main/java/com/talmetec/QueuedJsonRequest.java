package com.talmetec;

import org.json.JSONObject;

class QueuedJsonRequest extends JsonRequest {
  final RequestBuilder builder;

  QueuedJsonRequest(RequestBuilder builder, int method, String url, String bodyText,
                    EncryptMode encrypt, ResponseListener<JSONObject> l,
                    ErrorCallback errorListener) {
    super(method, url, bodyText, encrypt, l, errorListener);
    this.builder = builder;
  }

  @Override
  public Priority getPriority() {
    return Priority.IMMEDIATE;
  }
}
