package com.talmetec;

import java.security.KeyStore;

/**
 * Where the house-ad API is and how its connection is checked.
 */
public class TrustStoreConfig {
    final String url;
    /** Check the server's certificate against the system's. */
    final boolean verify;
    /** Extra trusted certificates, or null. */
    final KeyStore keyStore;

    public TrustStoreConfig(String url, boolean verify, KeyStore keyStore) {
        this.url = url;
        this.verify = verify;
        this.keyStore = keyStore;
    }
}
