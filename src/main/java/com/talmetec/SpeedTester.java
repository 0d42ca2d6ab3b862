package com.talmetec;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/** Downloads a test file in the background and logs the speed it came at. */
public class SpeedTester {
    private static final String TAG = "SpeedTester";
    private static final SpeedTester instance = new SpeedTester();

    public static SpeedTester getInstance() {
        return instance;
    }

    public void start(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                long start = System.currentTimeMillis();
                long total = 0;
                try {
                    URLConnection connection = new URL(url).openConnection();
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    InputStream in = connection.getInputStream();
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) total += n;
                    in.close();
                    long millis = Math.max(1, System.currentTimeMillis() - start);
                    Analytics.log(TAG, url + ": " + SpeedMonitor.format(total * 1000.0 / millis));
                } catch (Exception e) {
                    Analytics.log(TAG, url + ": " + e);
                }
            }
        }).start();
    }
}
