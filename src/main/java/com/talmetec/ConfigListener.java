package com.talmetec;

/**
 * The ad config changed (read from the cache or fetched): the engine takes it.
 */
class ConfigListener implements UpdateListener {
    final AdManager manager;

    ConfigListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onUpdate() {
        ConfigClient client = ConfigLoadedListener.client;
        if (client != null) {
            manager.setRemoteConfig((RemoteConfig) client.getConfig());
        }
    }
}
