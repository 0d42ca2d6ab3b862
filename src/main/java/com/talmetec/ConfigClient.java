package com.talmetec;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

/**
 * 远程配置客户端：load() 在后台 GET {baseUrl}?name=..&key=..&version=..，把 JSON（有 encryptionKey 时先
 * CryptoUtils.decryptText）解析为 T，保存到 SharedPreferences 的当前槽位，然后在主线程回调 UpdateListener
 * （addUpdateListener / ClientBuilder.setListener）和 setLoadedListener 的监听（加载结束，成功或失败都回调）。
 * 未过期（expiryMs）时不重复请求；失败时按 retryTimes 延迟 retryDelayMs 重试。
 */
public class ConfigClient<T> {
    private final Context context;
    private final Class<T> type;
    private final String name;
    private final String key;
    private final String encryptionKey;
    private final String version;
    private final SharedPreferences prefs;
    private final EventListener3 eventListener;
    private final boolean persistent;
    private final long retryDelayMs;
    private final long expiryMs;
    private final String baseUrl;
    private final int retryTimes;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    UpdateListener[] updateListeners = new UpdateListener[0];
    private UpdateListener loadedListener;
    private String headers;
    private String slot;
    volatile T value;

    public ConfigClient(Context context, Class<T> type, String name, String key, String subdirectory,
                        String encryptionKey, int maxSize, String version, SharedPreferences prefs,
                        EventListener3 eventListener, String namespace, String defaultName, boolean compressed,
                        boolean persistent, long retryDelayMs, long expiryMs, String baseUrl, int retryTimes) {
        this.context = context.getApplicationContext();
        this.type = type;
        this.name = name;
        this.key = key;
        this.encryptionKey = encryptionKey;
        this.version = version;
        this.prefs = prefs != null ? prefs : this.context.getSharedPreferences(
                "config_client_" + (namespace != null ? namespace : name), Context.MODE_PRIVATE);
        this.eventListener = eventListener;
        this.persistent = persistent;
        this.retryDelayMs = retryDelayMs;
        this.expiryMs = expiryMs;
        this.baseUrl = baseUrl;
        this.retryTimes = retryTimes;
        this.slot = defaultName;
        applyConfig(defaultName, true);
    }

    /** 当前配置；没有时为 T 的空实例 */
    public T get() {
        if (value == null) {
            try {
                value = type.newInstance();
            } catch (Exception e) {
                return null;
            }
        }
        return value;
    }

    public Object getConfig() {
        return get();
    }

    public void addUpdateListener(UpdateListener listener) {
        if (listener != null) {
            updateListeners = Arrays.copyOf(updateListeners, updateListeners.length + 1);
            updateListeners[updateListeners.length - 1] = listener;
        }
    }

    public void setLoadedListener(UpdateListener listener) {
        this.loadedListener = listener;
    }

    /** 随请求发送的数据（请求头 Sdk-config） */
    public void setHeaders(String headers) {
        this.headers = headers;
    }

    /** 换用槽位 slotName 保存的配置 */
    public void applyConfig(String slotName, boolean force) {
        String json = prefs.getString(name + "_" + slotName, null);
        slot = slotName;
        if (json != null && (force || value == null)) {
            T parsed = parse(json);
            if (parsed != null) {
                value = parsed;
                onValueChanged();
            }
        }
    }

    public void load() {
        long last = prefs.getLong(name + "_time", 0);
        if (value != null && persistent && System.currentTimeMillis() - last < expiryMs) {
            notifyLoaded();
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                fetch(retryTimes);
            }
        }, "ConfigClient-" + name).start();
    }

    private void fetch(final int retries) {
        String text = null;
        try {
            Map<String, String> map = new HashMap<>();
            if (headers != null) {
                map.put("Sdk-config", headers);
            }
            Response response = HttpUtils.request(baseUrl + "?name=" + name + "&key=" + key + "&version=" + version, map);
            if (response.isSuccessful()) {
                text = response.body().string();
                if (encryptionKey != null) {
                    text = CryptoUtils.decryptText(text, encryptionKey);
                }
            }
            response.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        T parsed = text == null ? null : parse(text);
        if (parsed != null) {
            mainHandler.post(new SetValueRunnable(this, parsed));
            if (persistent) {
                prefs.edit().putString(name + "_" + slot, text).putLong(name + "_time", System.currentTimeMillis()).apply();
            }
            track("config_load_success");
            notifyLoaded();
        } else if (retries > 0) {
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            fetch(retries - 1);
                        }
                    }).start();
                }
            }, retryDelayMs);
        } else {
            track("config_load_failed");
            notifyLoaded();
        }
    }

    private T parse(String json) {
        try {
            return new JsonMapper().fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    private void track(String event) {
        if (eventListener != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("name", name);
            params.put("version", version);
            eventListener.onEvent(event, params);
        }
    }

    /** 配置换了：通知 UpdateListener */
    void onValueChanged() {
        new NotifyListenersRunnable(this).run();
    }

    private void notifyLoaded() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (loadedListener != null) {
                    loadedListener.onUpdate();
                }
            }
        });
    }
}
