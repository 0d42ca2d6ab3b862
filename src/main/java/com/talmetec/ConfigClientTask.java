package com.talmetec;

/**
 * 持有一个 {@link ConfigClient}，供 Apply*ConfigRunnable 切换配置槽位
 */
class ConfigClientTask {
    final ConfigClient client;

    ConfigClientTask(ConfigClient client) {
        this.client = client;
    }
}
