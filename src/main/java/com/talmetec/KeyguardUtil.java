/*
 * Reports whether the keyguard is currently restricting input, using the system KeyguardManager
 * reached through AppContextHolder.
 */
package com.talmetec;

import android.app.KeyguardManager;
import android.content.Context;

/**
 * 锁屏状态工具类
 * 提供锁屏/Keyguard状态检查功能
 * 方法：
 * - isKeyguardLocked(): 检查设备是否锁屏（处于Keyguard限制模式）
 */
public class KeyguardUtil {

    /**
     * 检查设备是否处于锁屏状态
     * 检测是否在锁屏限制输入模式
     * @return 锁屏状态返回true，否则返回false
     */
    public static boolean isKeyguardLocked() {
        KeyguardManager keyguardManager = (KeyguardManager)
                AppContextHolder.getAppContext().getSystemService(
                        Context.KEYGUARD_SERVICE);
        // The call fails with the AppContextHolder exception if no context has been set yet.
        return keyguardManager.inKeyguardRestrictedInputMode();
    }
}
