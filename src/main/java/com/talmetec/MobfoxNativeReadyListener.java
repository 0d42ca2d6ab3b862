/*
 * Ready listener registered by the native adapter; it keeps the adapter but ignores custom size
 * changes.
 */
package com.talmetec;

import com.mobfox.sdk.nativeads.NativeRequestBuilder;

class MobfoxNativeReadyListener implements NativeRequestBuilder.ReadyListener {
    final MobfoxNativeAdapter owner;

    MobfoxNativeReadyListener(MobfoxNativeAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onCustomSizeChanged(int width, int height) {
    }
}
