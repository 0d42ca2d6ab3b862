/*
 * OkHttp authenticator that answers an authentication challenge by repeating the failed request
 * with a basic Authorization header built from fixed credentials.
 */
package com.talmetec;

import okhttp3.Authenticator;
import okhttp3.Credentials;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

class AuthInterceptor implements Authenticator {
    final HttpClientHolder holder;

    AuthInterceptor(HttpClientHolder holder) {
        this.holder = holder;
    }

    @Override
    public Request authenticate(Route route, Response response) {
        String credential = Credentials.basic("username", "PASSWORD_PLACEHOLDER");
        // The failed request's own header is compared, so a second challenge after the header was
        // already sent returns null and OkHttp stops retrying.
        if (credential.equals(response.request().header("Authorization"))) {
            return null; // If we already failed with these credentials, don't retry.
        }

        // newBuilder copies the failed request's URL, method and body, and header() replaces any
        // existing Authorization value.
        return response.request().newBuilder()
                .header("Authorization", credential)
                .build();
    }
}
