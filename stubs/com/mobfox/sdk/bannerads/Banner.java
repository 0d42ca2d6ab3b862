// Stand-in for Mobfox's Banner: an empty view of the given size (dp); no network, every load reports
// onBannerLoadFailed (no fill) on the main looper.
package com.mobfox.sdk.bannerads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {
    private BannerListener listener;

    public Banner(Context context, int widthDp, int heightDp) {
        super(context);
    }

    public static void setLoc(boolean useLocation) {
    }

    public void setListener(BannerListener listener) {
        this.listener = listener;
    }

    public void setInventoryHash(String inventoryHash) {
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onBannerLoadFailed();
            }
        });
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
