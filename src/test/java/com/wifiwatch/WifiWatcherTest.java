package com.wifiwatch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import com.drarerix.camera.AppTestBase;
import com.talmetec.WifiEventListener;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The Wi-Fi watcher that the app's start starts: a reconnect after a disconnect (screen on, unlocked) requests an
 * ad for the launcher placement, whose networks answer no fill; a connect with no disconnect before does nothing.
 */
public class WifiWatcherTest extends AppTestBase {

    static void wifi(boolean connected) throws InterruptedException {
        NetworkInfo info = ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO, info));
        settle(3000);
    }

    @Test
    public void reconnectAfterDisconnectRequestsLauncherAdThatEndsInNoFill() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        settle(3000);
        Intent start = shadowOf(app).getNextStartedService();
        while (!WifiWatchService.class.getName().equals(start.getComponent().getClassName())) {
            start = shadowOf(app).getNextStartedService();
        }
        WifiWatchService service = Robolectric.buildService(WifiWatchService.class, start).create().get();
        final List<String> seen = Collections.synchronizedList(new ArrayList<String>());
        Field listener = WifiWatchService.class.getDeclaredField("listener");
        listener.setAccessible(true);
        listener.set(service, new WifiEventListener(service) {
            @Override
            public void dispatchEvent(Object ad, int code, String message, Object extras) {
                seen.add("error " + code + " " + message);
            }
        });

        wifi(true);
        assertEquals(Collections.emptyList(), seen);
        wifi(false);
        wifi(true);
        assertEquals(Collections.singletonList("error 10 fall end"), seen);
        wifi(true);
        assertEquals(1, seen.size());
    }
}
