package com.talmetec;

/**
 * 日志工具类
 * 转发到 Analytics 的日志方法
 * 方法：
 * - log(): 单参数日志
 * - logTagged(): 双参数日志
 */
public class LogUtil {

    /**
     * These are plain pass-throughs with no filtering or formatting added.
     */
    public static void log(String message) {
        Analytics.log(message);
    }

    public static void logTagged(String tag, String message) {
        Analytics.log(tag, message);
    }
}
