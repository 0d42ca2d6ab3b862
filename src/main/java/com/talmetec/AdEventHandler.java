package com.talmetec;

public interface AdEventHandler {
    void onEvent(String eventName);

    /**
     * Pings an ad's impression url.
     */
    default void trackImpression(final String url) {
        if (StringUtils.isEmpty(url)) return;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    java.net.HttpURLConnection conn = (java.net.HttpURLConnection) new java.net.URL(DefaultUrls.resolve(url)).openConnection();
                    conn.setConnectTimeout(10000);
                    conn.getResponseCode();
                    conn.disconnect();
                } catch (Exception e) {
                    // not counted
                }
            }
        }).start();
    }
}
