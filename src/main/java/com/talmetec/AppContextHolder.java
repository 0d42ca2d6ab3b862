/*
 * Holds one Context for the whole process in a static field. getAppContext throws a
 * RuntimeException until setAppContext has stored a non-null value, so setup must run before any
 * caller asks for it.
 */
package com.talmetec;

import android.content.Context;

/**
 * 应用上下文持有者，存储全局应用上下文
 * 提供静态方法获取和设置应用上下文
 * 使用前必须先调用 setAppContext() 设置上下文
 */
public class AppContextHolder {
    private static Context appContext;

    public static Context getAppContext() {
        if (appContext == null) {
            throw new RuntimeException(ConfigKeys.imageKey);
        }
        return appContext;
    }

    public static void setAppContext(Context context) {
        appContext = context;
    }
}
