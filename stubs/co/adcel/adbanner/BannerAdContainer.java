// Stand-in for AdCel's BannerAdContainer: an empty view; no network, every load tells its listener of no fill on the
// main looper.
package co.adcel.adbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class BannerAdContainer extends FrameLayout {
    private BannerListener listener;

    public BannerAdContainer(Context context) {
        super(context);
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }

    public void loadNextAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onBannerFailedToLoad();
            }
        });
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        listener = null;
        removeAllViews();
    }
}
