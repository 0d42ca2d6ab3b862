package com.talmetec;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Reports a placement's delivery to the ad server.
 */
class DeliveryQueue {
    static void send(String placementId, String version) throws Exception {
        String url = DefaultUrls.resolve(AdConstants.DELIVERY_URL) + "?placement="
                + URLEncoder.encode(placementId, "UTF-8") + "&version=" + URLEncoder.encode(String.valueOf(version), "UTF-8");
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        try {
            int code = conn.getResponseCode();
            if (code / 100 != 2) throw new Exception("delivery failed: " + code);
        } finally {
            conn.disconnect();
        }
    }
}
