/*
 * Reacts to Wi-Fi network-state broadcasts by toggling the WifiWatchService enabled flag. A
 * disconnect arms monitoring. The next connection disarms it and, if the screen is on and
 * unlocked, posts a ReconnectTask that runs the check 500 ms later.
 */
package com.talmetec;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;

import com.wifiwatch.WifiWatchService;

/**
 * WiFi 状态变化广播接收器
 * 继承 BroadcastReceiver，监听 NETWORK_STATE_CHANGED 广播
 * 处理逻辑：
 * - 如果监控已启用且网络已连接：禁用监控，屏幕亮且未锁屏时延迟触发 runCheck（500ms）
 * - 如果网络断开：启用监控
 */
public class WifiStateReceiver extends BroadcastReceiver {
    final WifiWatchService wifiState;

    private WifiStateReceiver(WifiWatchService wifiState) {
        this.wifiState = wifiState;
    }

    // 构造函数调用私有构造函数，传入 wifiState
    public WifiStateReceiver(WifiWatchService wifiState, WifiEventListener listener) {
        this(wifiState);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        // 检查网络状态变化广播
        if (action.equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
            NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);

            if (networkInfo != null) {
                if (networkInfo.isConnected()) {
                    // WiFi 已连接：如果之前启用了监控，则禁用并尝试检查
                    if (WifiWatchService.isEnabled()) {
                        WifiWatchService.setEnabled(false);

                        // 屏幕亮且未锁屏时，延迟 500ms 后重新检查
                        if (ScreenUtil.isScreenOn() && !KeyguardUtil.isKeyguardLocked()) {
                            // The Handler binds to the looper of the thread running onReceive, so
                            // ReconnectTask later runs on that same thread.
                            new Handler().postDelayed(new ReconnectTask(this), 500L);
                        }
                    }
                } else {
                    // WiFi 断开：启用监控
                    WifiWatchService.setEnabled(true);
                }
            }
        }
    }
}
