package com.braridor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import com.drarerix.camera.AppTestBase;
import com.drarerix.camera.service.BackgroudWorkService;
import com.talmetec.AlarmReceiver;
import com.talmetec.FloatingIcon;
import com.talmetec.ScreenTopProbeView;
import com.wifiwatch.WifiWatchService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.List;

/** The app's start sets a repeating alarm; when it goes off, AlarmReceiver starts the launcher's CommandService. */
public class AppStartAlarmTest extends AppTestBase {

    static List<View> windows() {
        WindowManager wm = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        return ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
    }

    @Test
    public void startSetsAlarmWhoseBroadcastPutsTheLauncherIconsOnScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        settle(1000);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(AlarmManager.ELAPSED_REALTIME, alarm.getType());
        assertEquals(2 * 60 * 60 * 1000L, alarm.getIntervalMs());
        List<String> started = new ArrayList<>();
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) started.add(i.getComponent().getClassName()
                + (i.getAction() == null ? "" : " " + i.getAction()));
        assertTrue(started.toString(), started.contains(BackgroudWorkService.class.getName() + " " + BackgroudWorkService.ACTION_APP_START));
        assertTrue(started.toString(), started.contains(WifiWatchService.class.getName()));

        PendingIntent operation = alarm.operation;
        Intent fired = shadowOf(operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), fired.getComponent().getClassName());
        operation.send();
        settle(100);
        Intent command = shadowOf(app).getNextStartedService();
        assertEquals(CommandService.getStartAction(app), command.getAction());
        Robolectric.buildService(CommandService.class, command).create().startCommand(0, 1);
        settle(100);
        int probes = 0, icons = 0;
        for (View v : windows()) {
            if (v instanceof ScreenTopProbeView) probes++;
            if (v instanceof FloatingIcon) icons++;
        }
        assertEquals(1, probes);
        assertEquals(2, icons);
    }
}
