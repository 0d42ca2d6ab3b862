package com.talmetec;

/**
 * {@link ConfigClient} 保存配置的槽位名
 */
public class ActionNames {
    public static final String DEFAULT_NAME = "default";
    public static final String FIRST_CONFIG = "first";
    public static final String SECOND_CONFIG = "second";
    public static final String THIRD_CONFIG = "third";
    public static final String FOURTH_CONFIG = "fourth";
}
