/*
 * JsonRequest variant that RequestBuilder uses when the text body is non-empty. It sends that text
 * as the content field and also reports IMMEDIATE priority.
 */
package com.talmetec;

import org.json.JSONObject;

import com.android.volley.Response;

class QueuedJsonRequest extends JsonRequest {
  final RequestBuilder builder;

  QueuedJsonRequest(RequestBuilder builder, int method, String url, String bodyText,
                    EncryptMode encrypt, Response.Listener<JSONObject> l,
                    Response.ErrorListener errorListener) {
    super(method, url, bodyText, encrypt, l, errorListener);
    this.builder = builder;
  }

  @Override
  public Priority getPriority() {
    return Priority.IMMEDIATE;
  }
}
