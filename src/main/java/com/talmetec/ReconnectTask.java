/*
 * Runnable posted by WifiStateReceiver that, when run, hands the receiver's WifiWatchService to
 * WifiWatchService.runCheck.
 */
package com.talmetec;

import com.wifiwatch.WifiWatchService;

/**
 * WiFi 连接后延迟执行的检查任务
 */
class ReconnectTask implements Runnable {
    final WifiStateReceiver receiver;

    ReconnectTask(WifiStateReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void run() {
        WifiWatchService.runCheck(receiver.wifiState);
    }
}
