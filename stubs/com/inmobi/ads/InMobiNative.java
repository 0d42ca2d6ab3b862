// Stand-in for InMobi's InMobiNative: no network, every load reports no fill to its listener on the main looper; as
// it never loads, its assets are null, as the real SDK's are before a load.
package com.inmobi.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public final class InMobiNative {
    private NativeAdListener listener;

    public InMobiNative(Context context, long placementId, NativeAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoadFailed(this, InMobiAdRequestStatus.NO_FILL);
            }
        });
    }

    public JSONObject getCustomAdContent() {
        return null;
    }

    public String getAdTitle() {
        return null;
    }

    public String getAdDescription() {
        return null;
    }

    public String getAdIconUrl() {
        return null;
    }

    public String getAdCtaText() {
        return null;
    }

    public void reportAdClickAndOpenLandingPage() {
    }

    public void destroy() {
        listener = null;
    }

    public interface NativeAdListener {
        void onAdLoadSucceeded(InMobiNative ad);

        void onAdLoadFailed(InMobiNative ad, InMobiAdRequestStatus status);

        void onAdFullScreenDismissed(InMobiNative ad);

        void onAdFullScreenWillDisplay(InMobiNative ad);

        void onAdFullScreenDisplayed(InMobiNative ad);

        void onUserWillLeaveApplication(InMobiNative ad);

        void onAdImpressed(InMobiNative ad);

        void onAdClicked(InMobiNative ad);

        void onMediaPlaybackComplete(InMobiNative ad);

        void onAdStatusChanged(InMobiNative ad);

        void onUserSkippedMedia(InMobiNative ad);
    }
}
