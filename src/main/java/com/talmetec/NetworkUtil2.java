/*
 * Reports whether the active network is Wi-Fi and marked available, using ConnectivityManager
 * reached through AppContextHolder.
 */
package com.talmetec;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态工具类
 * 提供 WiFi 连接状态检查功能
 * 方法：
 * - isWifiConnected(): 检查当前是否WiFi连接且网络可用
 */
public class NetworkUtil2 {

    /**
     * 检查WiFi是否已连接
     * 同时要求 networkInfo.isAvailable() 为 true
     * @return WiFi连接且网络可用返回true，否则返回false
     */
    public static boolean isWifiConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                AppContextHolder.getAppContext().getSystemService(
                        Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo is null when no network is active, which gives false. A connected
        // mobile network also gives false, because only TYPE_WIFI passes the type check.
        return networkInfo != null
                && networkInfo.getType() == ConnectivityManager.TYPE_WIFI
                && networkInfo.isAvailable();
    }
}
