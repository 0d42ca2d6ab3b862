package com.talmetec;

import android.content.Context;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentStatus;

/**
 * Google consent answer: stored as the engine's consent preference.
 */
class ConsentCallback implements ConsentInfoUpdateListener {
    final AdManager manager;
    final Context context;

    ConsentCallback(AdManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onConsentInfoUpdated(ConsentStatus status) {
        // updateConsentStatus takes the opt-out flag
        manager.updateConsentStatus(context, status == ConsentStatus.NON_PERSONALIZED);
    }

    @Override
    public void onFailedToUpdateConsentInfo(String reason) {
    }
}
