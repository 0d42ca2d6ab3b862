package com.wifiwatch;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.IBinder;

import com.talmetec.AdManager;
import com.talmetec.AdRequestBuilder;
import com.talmetec.StringConstants;
import com.talmetec.WifiEventListener;
import com.talmetec.WifiStateReceiver;

/**
 * Watches the Wi-Fi connection: after a disconnect, the next connect (screen on, unlocked) runs a check
 * that loads an ad through {@link WifiEventListener}.
 */
public class WifiWatchService extends Service {
    private static boolean enabled;
    private WifiEventListener listener;
    private WifiStateReceiver receiver;

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static void runCheck(WifiWatchService service) {
        AdManager.getInstance(service).loadAd(service,
                new AdRequestBuilder(service, StringConstants.adUnitId).build(), service.listener);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        listener = new WifiEventListener(this);
        receiver = new WifiStateReceiver(this, listener);
        registerReceiver(receiver, new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION));
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
