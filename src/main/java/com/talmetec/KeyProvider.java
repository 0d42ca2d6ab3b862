package com.talmetec;

import android.provider.Settings;

import w.umo.app.CameraApplication;

/**
 * 设备 key（请求头 Sdk-deviceid 与 body 加密密钥的前缀）：ANDROID_ID
 */
public class KeyProvider {
    private static final KeyProvider instance = new KeyProvider();

    public static KeyProvider getInstance() {
        return instance;
    }

    public String getKey() {
        String id = Settings.Secure.getString(CameraApplication.getInstance().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
