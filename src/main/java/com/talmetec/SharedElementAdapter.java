/*
 * Forwards onSharedElementsArrived to the wrapped handler. The framework listener is wrapped in a
 * SharedElementReadyListenerAdapter, so the handler signals readiness through it.
 */
package com.talmetec;

import android.app.SharedElementCallback;
import android.view.View;

import java.util.List;

class SharedElementAdapter extends SharedElementCallbackWrapper {
    public SharedElementAdapter(SharedElementHandler handler) {
        super(handler);
    }

    @Override
    public void onSharedElementsArrived(List<String> elements, List<View> views, final SharedElementCallback.OnSharedElementsReadyListener listener) {
        handler.handleArrived(elements, views, new SharedElementReadyListenerAdapter(this, listener));
    }
}
