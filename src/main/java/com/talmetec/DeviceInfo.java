package com.talmetec;

import android.content.Context;
import android.util.DisplayMetrics;

import java.util.Locale;
import java.util.TimeZone;

/**
 * 设备信息：语言、分辨率、密度、地区（用于请求的公共参数）
 */
public class DeviceInfo {

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String getResolution(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels + "x" + dm.heightPixels;
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static String getGeo(Context context) {
        return TimeZone.getDefault().getID();
    }

    // the device as the ad API receives it
    String os;
    String brand;
    String model;
    String screenWidth;
    String screenHeight;
    String deviceId;
    ConnectionInfo connection;
    boolean active;

    public void setOs(String v) { os = v; }
    public void setBrand(String v) { brand = v; }
    public void setModel(String v) { model = v; }
    public void setScreenWidth(String v) { screenWidth = v; }
    public void setScreenHeight(String v) { screenHeight = v; }
    public void setDeviceId(String v) { deviceId = v; }
    public void setConnection(ConnectionInfo v) { connection = v; }
    public void setActive(boolean v) { active = v; }
}
