// Stand-in for Mobfox's Native loader: no network, every load reports onNativeFailed (no fill) on the main looper.
package com.mobfox.sdk.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Native {
    private static final int ERROR_NO_FILL = 204;

    private NativeListener listener;

    public Native(Context context) {
    }

    public void setListener(NativeListener listener) {
        this.listener = listener;
    }

    public void setReadyListener(NativeRequestBuilder.ReadyListener readyListener) {
    }

    public void load(String inventoryHash) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onNativeFailed(ERROR_NO_FILL);
            }
        });
    }
}
