package com.talmetec;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

/**
 * An ad that loads itself from its parameters and reports through an {@link AdCallback}.
 */
public interface Ad2<T> {
    /**
     * Main-thread handler the engine posts its work and callbacks on.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Handler the adapters deliver their callbacks on.
     */
    Handler dispatcher = handler;

    void loadAd(Context context, Map<String, Object> parameters, AdCallback<T> callback);

    void destroy();
}
