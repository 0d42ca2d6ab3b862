package com.talmetec;

import android.content.Context;

import java.util.Map;

/**
 * The ad reported with the engine's own errors (unknown placement, cap reached, ...), when no
 * adapter was made; it counts them.
 */
class LoadErrorTracker implements Ad2<LoadErrorTracker> {
    int errors;

    @Override
    public void loadAd(Context context, Map<String, Object> parameters, AdCallback<LoadErrorTracker> callback) {
    }

    @Override
    public void destroy() {
    }
}
