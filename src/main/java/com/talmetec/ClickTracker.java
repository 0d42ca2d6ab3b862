package com.talmetec;

import android.content.Context;

/**
 * Whether clicks on ads are reported (remote setting "clickTracking").
 */
class ClickTracker {
    static boolean enabled;

    static void init(Context context, RemoteConfig2 config) {
        enabled = config != null && config.getBoolean(AdConstants.SETTING_CLICK_TRACKING, false);
    }
}
