package com.talmetec;

/**
 * 调试开关：为 true 时使用调试服务器
 */
public class DebugFlags {
    public static boolean isDebug = false;
}
