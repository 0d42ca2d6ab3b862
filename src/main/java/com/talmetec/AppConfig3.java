package com.talmetec;

import android.content.Context;

/**
 * Settings of the ad splash page (set from the app's config when it has them) and the app's name.
 */
public class AppConfig3 {
    public static class SplashConfig {
        int delaySeconds = 8;

        public int getDelaySeconds() {
            return delaySeconds;
        }
    }

    public static class AdConfig {
        SplashConfig splashConfig;

        public SplashConfig getSplashConfig() {
            return splashConfig;
        }
    }

    public static AppConfig3 config;
    public static String appName = appName();

    AdConfig adConfig;

    public AdConfig getAdConfig() {
        return adConfig;
    }

    private static String appName() {
        Context context = AppContextHolder.getAppContext();
        return context != null ? String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager())) : "";
    }
}
