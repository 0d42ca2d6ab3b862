// Stand-in for AdCel's AdCel: no network, so no ad type is ever available, show calls show nothing (no reward is
// ever granted) and a native load tells its listener of no fill on the main looper.
package co.adcel.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import co.adcel.nativeads.AdCelNative;

public final class AdCel {
    public static boolean isAvailableAd(String adType) {
        return false;
    }

    public static void showInterstitialAd(String adType) {
    }

    public static void loadNativeAd(Context context, int count, boolean loadImages, boolean loadVideo,
                                    final AdCelNative.AdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onAdFailedToLoad);
    }
}
