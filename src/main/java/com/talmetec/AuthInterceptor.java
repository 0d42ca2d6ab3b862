package com.talmetec;

class AuthInterceptor implements Authenticator {
    final HttpClientHolder holder;

    AuthInterceptor(HttpClientHolder holder) {
        this.holder = holder;
    }

    @Override
    public HttpRequest authenticate(Route route, HttpResponse response) {
        String credential = Credentials.basic("username", "PASSWORD_PLACEHOLDER");
        if (credential.equals(response.request().header("Authorization"))) {
            return null; // If we already failed with these credentials, don't retry.
        }

        return response.request().newBuilder()
                .header("Authorization", credential)
                .build();
    }
}
