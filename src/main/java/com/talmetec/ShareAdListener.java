/*
 * Ad callback for ShareActivity: onResult casts its result to Ad2 and hands it to onAdLoaded,
 * which forwards it to BaseCallback.onResult and then looks up a view in adLayout.
 */
package com.talmetec;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.activity.ShareActivity;

public class ShareAdListener extends BaseCallback {
    final ShareActivity activity;

    public ShareAdListener(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    public void onAdLoaded(Ad2 ad2) {
        super.onResult(ad2);
        this.activity.adLayout.findViewById(R.id.d9);
    }

    @Override
    public void onResult(Object obj) {
        onAdLoaded((Ad2) obj);
    }
}
