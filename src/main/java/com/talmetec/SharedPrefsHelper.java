/*
 * Static typed get and put helpers over a single private SharedPreferences file named by
 * ConfigKeys.sessionKey, opened through AppContextHolder on every call. Reads return the given
 * default when a key is absent, and writes commit asynchronously.
 */
package com.talmetec;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 工具类
 * 封装 SharedPreferences 的读写操作，提供类型安全的 get/put 方法
 * 方法：
 * - getInt/putInt: 读写整型值
 * - getLong/putLong: 读写长整型值
 * - getString/putString: 读写字符串值
 * - getBoolean/putBoolean: 读写布尔值
 * 存储文件名为 ConfigKeys.sessionKey，模式为 MODE_PRIVATE
 */
public class SharedPrefsHelper {

    public static int getInt(String key, int defaultValue) {
        // SharedPreferences throws ClassCastException when the key already holds a value of
        // another type, for example a String written with putString.
        return getPrefs().getInt(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        return getPrefs().getLong(key, defaultValue);
    }

    /**
     * Looked up on each call rather than cached; Android returns the same instance for a given
     * name within a process, so reads see earlier puts.
     */
    private static SharedPreferences getPrefs() {
        return AppContextHolder.getAppContext().getSharedPreferences(
                ConfigKeys.sessionKey, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defaultValue) {
        return getPrefs().getString(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return getPrefs().getBoolean(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        // apply updates memory at once and writes to disk in the background without reporting
        // failure, so a get right after this put already returns the new value.
        getPrefs().edit().putInt(key, value).apply();
    }

    public static void putLong(String key, long value) {
        getPrefs().edit().putLong(key, value).apply();
    }

    public static void putString(String key, String value) {
        getPrefs().edit().putString(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        getPrefs().edit().putBoolean(key, value).apply();
    }
}
