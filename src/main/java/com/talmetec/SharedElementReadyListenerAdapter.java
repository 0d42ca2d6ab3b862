/*
 * Adapts the framework's OnSharedElementsReadyListener to ReadyCallback, forwarding onReady to
 * onSharedElementsReady.
 */
package com.talmetec;

import android.app.SharedElementCallback;

class SharedElementReadyListenerAdapter implements ReadyCallback {
    final SharedElementAdapter owner;
    final SharedElementCallback.OnSharedElementsReadyListener listener;

    SharedElementReadyListenerAdapter(SharedElementAdapter owner, SharedElementCallback.OnSharedElementsReadyListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onReady() {
        listener.onSharedElementsReady();
    }
}
