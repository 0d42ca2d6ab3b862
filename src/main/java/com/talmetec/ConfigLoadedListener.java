package com.talmetec;

/**
 * A config fetch ended: the engine takes the client's config. Keeps the client for later fetches.
 */
class ConfigLoadedListener implements UpdateListener {
    static ConfigClient client;
    final AdManager manager;

    ConfigLoadedListener(AdManager manager, ConfigClient client) {
        this.manager = manager;
        ConfigLoadedListener.client = client;
    }

    @Override
    public void onUpdate() {
        manager.setRemoteConfig((RemoteConfig) client.getConfig());
    }
}
