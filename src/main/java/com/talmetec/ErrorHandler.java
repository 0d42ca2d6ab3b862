/*
 * Volley error listener that reports a failed request to the RequestBuilder's callback as a
 * failure message.
 */
package com.talmetec;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ErrorHandler implements Response.ErrorListener {
    final RequestBuilder builder;

    ErrorHandler(RequestBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // response body is decoded but not used
        if (null != error.networkResponse && null != error.networkResponse.data) {
            String errorResponse = new String(error.networkResponse.data);
        }
        if (null != builder.listener) {
            // The message comes from VolleyError.getMessage() and may be null; with a null
            // listener nothing is reported.
            builder.listener.onFailure(error.getMessage());
        }
    }
}
