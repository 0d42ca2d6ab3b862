/*
 * Adapts the Object-typed callbacks of BaseCallback to Ad2-typed ones. Each Object override casts
 * its event and calls the Ad2 overload, which passes everything unchanged to the superclass.
 */
package com.talmetec;

import com.wifiwatch.WifiWatchService;

/**
 * WiFi 监控相关的事件回调
 * 继承 BaseCallback，将事件转发给父类处理
 */
public class WifiEventListener extends BaseCallback {
    final WifiWatchService wifiState;

    public WifiEventListener(WifiWatchService wifiState) {
        this.wifiState = wifiState;
    }

    public void handleEvent(Ad2 event) {
        // 执行父类方法
        super.handleEvent(event);

    }

    public void dispatchEvent(Ad2 event, int eventType, String subType, Object data) {
        // 执行父类方法
        super.dispatchEvent(event, eventType, subType, data);

    }

    @Override
    public void dispatchEvent(Object event, int eventType, String subType, Object data) {
        // An event that is not an Ad2 throws ClassCastException here, before the superclass sees
        // it; a null event passes the cast.
        dispatchEvent((Ad2) event, eventType, subType, data);
    }

    @Override
    public void handleEvent(Object event) {
        handleEvent((Ad2) event);
    }
}
