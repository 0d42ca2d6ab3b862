// Stand-in for InMobi's InMobiSdk: keeps the account id and log level; no network.
package com.inmobi.sdk;

import android.content.Context;

public final class InMobiSdk {
    public enum LogLevel {
        NONE, ERROR, DEBUG
    }

    static String accountId;
    static LogLevel logLevel = LogLevel.NONE;

    public static void init(Context context, String accountId) {
        InMobiSdk.accountId = accountId;
    }

    public static void setLogLevel(LogLevel level) {
        logLevel = level;
    }
}
