package com.talmetec;

/**
 * Fetches the ad config from the server (on its own thread).
 */
class ConfigRefreshTask implements Runnable {
    final boolean configKey;
    final boolean forceLoad;

    ConfigRefreshTask(boolean configKey, boolean forceLoad) {
        this.configKey = configKey;
        this.forceLoad = forceLoad;
    }

    @Override
    public void run() {
        ConfigClient client = ConfigLoadedListener.client;
        if (client != null) {
            client.load();
        }
    }
}
