package com.talmetec;

import android.content.Context;

/**
 * Reads the engine's resource values once.
 */
class ResourceLoader {
    /** Minimal WebView major version the web-based networks need. */
    static int webViewVersion;

    static void init(Context context) {
        try {
            webViewVersion = context.getResources().getInteger(AdResources.WEBVIEW_VERSION);
        } catch (Exception e) {
            webViewVersion = 0;
        }
    }
}
