/*
 * Keeps one lazily built ConfigLoader for the app config file and sends every public call through
 * it. Each public method calls init first, so callers need no separate setup step. To load, the
 * loader passes a URL built from the current config's protocol settings and version to a
 * FeedbackHandler fetch. When a changed config carries a higher version than the one stored in
 * preferences, the new version is recorded and BackgroudWorkService is started with an app-change
 * action.
 */
package com.drarerix.camera.bean;

import android.content.Context;
import android.text.TextUtils;

import com.talmetec.Callback2;
import com.talmetec.ConfigLoader;
import com.talmetec.FeedbackHandler;
import com.talmetec.PrefUtils;
import com.drarerix.camera.beans.AppConfigBean;
import com.drarerix.camera.service.BackgroudWorkService;

/**
 * 配置信息
 * 应用配置 全局app_config对应的配置文件
 */
public class AppConfig {
    private static final String TAG = "app_AppConfig";
    public static final String FILE_NAME = "app_config.json";
    public static final String FILE_NAME_VERSION = "FILE_NAME_VERSION";
    /**
     * Null until the first init; after that every call reuses the same loader.
     */
    private static ConfigLoader<AppConfigBean> sLoader;

    public static void closeDoor(Context context) {
        init(context);


        sLoader.closeDoor();
    }

    public static void downloadConfig(Context context) {
        init(context);


        sLoader.downloadConfig();
    }

    public static AppConfigBean getConfig(Context context) {
        init(context);


        return sLoader.getConfig();
    }

    static long getLastVersion(Context context) {
        return PrefUtils.getLongWithDefault(context, FILE_NAME_VERSION, -1);
    }

    public static void init(Context context) {
        if (sLoader == null) {
            final Context appContext = context.getApplicationContext();


            sLoader = new ConfigLoader<AppConfigBean>(appContext, new AppConfigBean(), FILE_NAME) {
                @Override
                public void doLoadConfig(Callback2<String> callback) {
                    FeedbackHandler handler = new FeedbackHandler(context);
                    // The version of the config held now is passed as file_ver in the request URL.
                    long ver = getConfig().getVersion();

                    String urlConfig = AppConfig.getConfig(context).getProtocolUrl().getUrlConfig(context, FILE_NAME, ver);

                    if (!TextUtils.isEmpty(urlConfig)) {
                        handler.fetchConfig(urlConfig, callback);

                    }
                }

                @Override
                public void onConfigChanged(AppConfigBean config) {
                    // The stored version falls back to -1, so the first config with version 0 or
                    // more triggers this. For example, stored 1 and new 2 saves 2 and starts the
                    // service, while a second config at version 2 does nothing.
                    if (getLastVersion(context) < config.getVersion()) {
                        setLastVersion(context, config.getVersion());
                        BackgroudWorkService.startWithAction(context, "com.aisa.beauty.selfie.camera.service.action.ACTION_APP_CHANGE");

                    }
                }
            };
        }
    }

    public static void openDoor(Context context) {
        init(context);

        sLoader.openDoor();
    }

    static void setLastVersion(Context context, long version) {
        PrefUtils.putLong(context, FILE_NAME_VERSION, version);

    }
}
