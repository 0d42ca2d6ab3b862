package com.talmetec;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Builds a {@link ConfigClient} instance step by step
 */
public class ClientBuilder<T> {
    private final Context context;

    private final Class<T> type;

    private final String name;
    private final String directory;
    private final String subdirectory;

    private final int maxSize;
    private final String fileName;

    private String defaultName = ActionNames.DEFAULT_NAME;
    private boolean compressed = false;
    private boolean persistent = true;

    private long retryDelayMs = 1000;
    /**
     * 60 * 60 * 1000 = 3,600,000 ms, which is one hour. The product fits in int arithmetic.
     */
    private long expiryMs = 60 * 60 * 1000;

    /**
     * These stay null unless set, and build passes them on as null.
     */
    private String encryptionKey;
    private String namespace;

    private SharedPreferences preferences;
    private EventListener3 eventListener;
    private UpdateListener updateListener;
    /**
     * ServerConfig.configUrl is read when the builder is created. Later changes to that field do
     * not reach this builder.
     */
    private String baseUrl = ServerConfig.configUrl;
    /**
     * One retry by default.
     */
    private int retryTimes = 1;

    public ClientBuilder(
            final Context context,
            final Class<T> type,
            final String name,
            final String directory,
            final String subdirectory,
            final int maxSize,
            final String fileName) {
        this.context = context;
        this.type = type;
        this.name = name;
        this.directory = directory;
        this.subdirectory = subdirectory;
        this.maxSize = maxSize;
        this.fileName = fileName;
    }

    /**
     * Finish building up and return the config-client instance
     */
    public ConfigClient<T> build() {
        // The argument order must match the ConfigClient constructor. Several Strings are
        // adjacent, so a swap still compiles. Note that encryptionKey comes before maxSize here,
        // unlike the field order.
        ConfigClient<T> client = new ConfigClient<>(context,
                type,
                name,
                directory,
                subdirectory,
                encryptionKey,
                maxSize,
                fileName,
                preferences,
                eventListener,
                namespace,
                defaultName,
                compressed,
                persistent,
                retryDelayMs,
                expiryMs,
                baseUrl,
                retryTimes);
        // Null is passed when no listener was set. NotifyListenersRunnable skips null entries when
        // notifying.
        client.addUpdateListener(updateListener);
        return client;
    }

    /**
     * Set the delay to retry fetching config values. Defaults to one second
     *
     * @param delayMs delay in milliseconds
     */
    public ClientBuilder<T> setRetryDelay(long delayMs) {
        this.retryDelayMs = delayMs;
        return this;
    }

    /**
     * Set the shared preferences instance to be used
     *
     * @param preferences {@link SharedPreferences} instance
     */
    public ClientBuilder<T> setPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
        return this;
    }

    /**
     * Set the event listener
     *
     * @param eventListener {@link EventListener3} instance
     */
    public ClientBuilder<T> setEventListener(EventListener3 eventListener) {
        this.eventListener = eventListener;
        return this;
    }

    /**
     * Set the encryption key
     *
     * @param key string key
     */
    public ClientBuilder<T> setEncryptionKey(String key) {
        this.encryptionKey = key;
        return this;
    }

    /**
     * Set flag whether stored data must be compressed
     *
     * @param compressed boolean flag
     */
    public ClientBuilder<T> setCompressed(boolean compressed) {
        this.compressed = compressed;
        return this;
    }

    /**
     * Set the expiry time of the data in milliseconds. Defaults to
     * an hour
     *
     * @param expiryMs time in milliseconds
     */
    public ClientBuilder<T> setExpiry(long expiryMs) {
        this.expiryMs = expiryMs;
        return this;
    }

    /**
     * Set namespace value
     *
     * @param namespace namespace value string
     */
    public ClientBuilder<T> setNamespace(String namespace) {
        this.namespace = namespace;
        return this;
    }

    /**
     * Set whether the store is persistent
     *
     * @param persistent boolean flag
     */
    public ClientBuilder<T> setPersistent(boolean persistent) {
        this.persistent = persistent;
        return this;
    }

    /**
     * Replaces the listener rather than adding one. Only the last event listener set is kept.
     */
    public ClientBuilder<T> addEventListener(EventListener3 eventListener) {
        return setEventListener(eventListener);
    }

    /**
     * Same as setPreferences.
     */
    public ClientBuilder<T> setPrefs(SharedPreferences preferences) {
        return setPreferences(preferences);
    }

    /** 配置服务器地址，默认 {@link ServerConfig#configUrl} */
    public ClientBuilder<T> setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    /** 配置更新的监听 */
    public ClientBuilder<T> setListener(UpdateListener listener) {
        this.updateListener = listener;
        return this;
    }

    /** 失败后的重试次数 */
    public ClientBuilder<T> setTimeoutPolicy(int retryTimes) {
        this.retryTimes = retryTimes;
        return this;
    }

    /** 配置的有效期（毫秒），期内不重复请求 */
    public ClientBuilder<T> setTimeoutMs(long timeoutMs) {
        return setExpiry(timeoutMs);
    }
}
