// Stand-in for Smaato's NativeAd: no network, every load tells its listener of no fill on the main looper.
package com.smaato.soma.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.smaato.soma.AdSettings;

public class NativeAd {
    private final AdSettings adSettings = new AdSettings();

    public NativeAd(Context context) {
    }

    public AdSettings getAdSettings() {
        return adSettings;
    }

    public void asyncLoadPlainNativeAd(boolean title, boolean text, boolean icon, boolean mainImage,
                                       final NativeAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError("No ad available"));
    }

    public interface NativeAdListener {
        default void onError(String message) {
        }
    }
}
