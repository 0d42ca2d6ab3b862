// Stand-in for InMobi's InMobiSdk: no network, so neither the account id nor the log level is kept.
package com.inmobi.sdk;

import android.content.Context;

public final class InMobiSdk {
    public enum LogLevel {
        ERROR, DEBUG
    }

    public static void init(Context context, String accountId) {
    }

    public static void setLogLevel(LogLevel level) {
    }
}
