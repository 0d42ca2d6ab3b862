/*
 * Forwards fetched config text to ConfigLoader.updateConfig, which decides whether to apply it; a
 * failed fetch leaves the current config untouched.
 */
package com.talmetec;

/**
 * 远程拉取 JSON 的回调，
 * 结果交给 {@link ConfigLoader#updateConfig} 处理。
 */
class ConfigCallback implements Callback2<String> {

    final ConfigLoader loader;

    ConfigCallback(ConfigLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onSuccess(String result) {
        onConfigText(result);
    }

    // 下载失败不做任何处理
    @Override
    public void onFailure(String error) {
    }

    public void onConfigText(String text) {
        loader.updateConfig(text);
    }
}
