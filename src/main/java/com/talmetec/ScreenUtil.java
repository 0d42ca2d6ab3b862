/*
 * Reports whether the device is awake for interaction, using PowerManager reached through
 * AppContextHolder.
 */
package com.talmetec;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

/**
 * 屏幕状态工具类
 * 提供屏幕亮屏状态检查功能
 * 方法：
 * - isScreenOn(): 检查屏幕是否处于开启状态
 */
public class ScreenUtil {

    /**
     * 检查屏幕是否处于亮屏状态
     * 根据系统版本选择合适的方法判断
     * @return 屏幕开启返回true，否则返回false
     */
    public static boolean isScreenOn() {
        PowerManager powerManager = (PowerManager)
                AppContextHolder.getAppContext().getSystemService(
                        Context.POWER_SERVICE);
        // isInteractive exists from API level 20; earlier releases fall back to isScreenOn, so
        // both branches answer the same question.
        if (Build.VERSION.SDK_INT >= 20) {
            return powerManager.isInteractive();
        }
        return powerManager.isScreenOn();
    }
}
