/*
 * Singleton facade over SharedPrefsHelper that pairs each setting with a fixed ConfigKeys key and
 * a default. It holds no values of its own: every getter reads the preference file and every
 * setter writes it.
 */
package com.talmetec;

/**
 * 设置存储工具类，封装 SharedPreferences 访问
 * - getSavedString(): 获取保存的字符串（hashKey，默认为空字符串）
 * - getLastDate(): 获取最后记录日期（userIdKey，默认 "-1"）
 * - getLastTimeMillis(): 获取上次时间戳（signatureKey，默认 -1）
 * - getSavedInt(): 获取保存的整数（accountKey，默认 0）
 * - 其他 setter 方法
 */
public class SettingsStore {

    private static SettingsStore instance;

    private SettingsStore() {}

    /**
     * Created lazily on the first call; the instance carries no state, so sharing it only saves
     * allocations.
     */
    public static SettingsStore getInstance() {
        if (instance == null) {
            instance = new SettingsStore();
        }
        return instance;
    }

    public String getSavedString() {
        return SharedPrefsHelper.getString(ConfigKeys.hashKey, "");
    }

    public String getLastDate() {
        // Defaults to "-1" before saveCurrentDate has run, so comparing it with
        // UiUtil.getCurrentDate() reports a mismatch on first use.
        return SharedPrefsHelper.getString(ConfigKeys.userIdKey, "-1");
    }

    public long getLastTimeMillis() {
        // Returns -1 before saveCurrentTimeMillis has run; after that it holds epoch milliseconds,
        // so now minus this value gives the elapsed time.
        return SharedPrefsHelper.getLong(ConfigKeys.signatureKey, -1L);
    }

    public int getSavedInt() {
        return SharedPrefsHelper.getInt(ConfigKeys.accountKey, 0);
    }

    public void saveCurrentDate() {
        // Stores today's date as yyyy-MM-dd, for example "2000-01-31"; equal strings from
        // getLastDate mean the date was saved on the same day.
        SharedPrefsHelper.putString(ConfigKeys.userIdKey, UiUtil.getCurrentDate());
    }

    public void setSavedInt(int value) {
        SharedPrefsHelper.putInt(ConfigKeys.accountKey, value);
    }

    public void setSavedString(String value) {
        SharedPrefsHelper.putString(ConfigKeys.hashKey, value);
    }

    /**
     * setFlag and isFlag share deviceKey, so isFlag returns false until setFlag(true) is called.
     */
    public void setFlag(boolean value) {
        SharedPrefsHelper.putBoolean(ConfigKeys.deviceKey, value);
    }

    public void setSecondFlag(boolean value) {
        SharedPrefsHelper.putBoolean(ConfigKeys.projectKey, value);
    }

    public boolean isFlag() {
        return SharedPrefsHelper.getBoolean(ConfigKeys.deviceKey, false);
    }

    public void saveCurrentTimeMillis() {
        SharedPrefsHelper.putLong(ConfigKeys.signatureKey, System.currentTimeMillis());
    }
}
