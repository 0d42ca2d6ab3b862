package com.talmetec;

/**
 * 功能开关类
 * - ENABLED: 功能开关
 */
public class FeatureFlags {
    /**
     * Boxed Boolean; it is unboxed wherever it is tested in a condition.
     */
    public static final Boolean ENABLED = false;  // 功能开关状态
}
