package com.calvetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.widget.TextView;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The charging screen, from the broadcasts the system sends: a connected charger opens it, it shows the battery
 * level, and a disconnected charger closes it.
 */
public class ChargingScreenTest extends AppTestBase {

    @Test
    public void chargerConnectedOpensScreenShowingLevelAndDisconnectClosesIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        settle(500);
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 42).putExtra(BatteryManager.EXTRA_SCALE, 100));
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        settle(100);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(ChargingActivity.class.getName(), opened.getComponent().getClassName());
        ChargingActivity screen = Robolectric.buildActivity(ChargingActivity.class, opened).setup().get();
        TextView percent = screen.findViewById(R.id.charging_percent);
        settle(3000);
        assertEquals("42%", percent.getText().toString());

        app.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        settle(100);
        assertTrue(screen.isFinishing());
    }
}
