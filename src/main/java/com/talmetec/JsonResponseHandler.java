/*
 * Turns a JSON envelope from a JsonRequest into a callback. RequestBuilder.parseResult splits the
 * envelope into code, msg and data. Code 0 maps data to the requested type and calls onSuccess,
 * and every other outcome calls onFailure.
 */
package com.talmetec;

import org.json.JSONObject;

import com.android.volley.Response;

class JsonResponseHandler implements Response.Listener<JSONObject> {
    final RequestBuilder builder;

    JsonResponseHandler(RequestBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            ApiResult ret = builder.parseResult(response);
            if (null != ret) {
                if (ret.code == 0) {
                    String data = ret.data;
                    Object result = data;
                    // A Type is used only when no class is given. String.class keeps data as the
                    // raw string, and any other class is mapped with JsonMapper.
                    if (builder.responseClass == null && builder.responseType != null) {
                        result = new JsonMapper().fromJson(data, builder.responseType);
                    } else if (builder.responseClass != String.class) {
                        result = new JsonMapper().fromJson(data, builder.responseClass);
                    }
                    if (null != builder.listener) {
                        builder.listener.onSuccess(result);
                    }
                } else {
                    if (null != builder.listener) {
                        builder.listener.onFailure(ret.msg);
                    }
                }
            } else {
                if (null != builder.listener) {
                    builder.listener.onFailure("send failed");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (null != builder.listener) {
                builder.listener.onFailure(e.getMessage());
            }
        }
    }
}
