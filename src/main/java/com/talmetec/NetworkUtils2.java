/*
 * Classifies the application's active network as none, Wi-Fi or mobile, returning one of the
 * constants below.
 */
package com.talmetec;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import w.umo.app.CameraApplication;

public class NetworkUtils2 {

    public static int getNetworkType() {
        // The result stays NETWORK_NONE when there is no active network, when it is unavailable,
        // or when its type is neither Wi-Fi nor mobile, for example Ethernet.
        int netType = NETWORK_NONE;
        ConnectivityManager connectivityManager = (ConnectivityManager) CameraApplication
                .getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null) {

        } else if (networkInfo.isAvailable()) {
            int nType = networkInfo.getType();
            switch (nType) {
                case ConnectivityManager.TYPE_WIFI:
                    netType = NETWORK_WIFI;
                    break;
                case ConnectivityManager.TYPE_MOBILE:
                    netType = NETWORK_MOBILE;
                    break;
            }
        }
        return netType;
    }

    /**
     * Return codes of getNetworkType: 0 for none, 1 for Wi-Fi and 2 for mobile.
     */
    public static final int NETWORK_NONE = 0x00;

    public static final int NETWORK_WIFI = 0x01;

    public static final int NETWORK_MOBILE = 0x02;
}
