package com.braridor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.aisa.beauty.selfie.camera.R;
import com.bez.kr.WheelPageView;
import com.drarerix.camera.AppTestBase;
import com.m.picker.ItemPickerOverlay;
import com.talmetec.AppInfo2;
import com.talmetec.DraggableFloatView;
import com.talmetec.FloatingIcon;
import com.talmetec.LauncherManager;
import com.talmetec.LauncherState;
import com.ua.fenbetec.WheelLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.List;

/**
 * The launcher's rules: each alarm toggles the trigger, the corner flags choose the icons, the bubble mode shows a
 * bubble whose tap opens the panel, the picker keeps at most 9 apps, and apps uninstalled since drop from the lists.
 */
public class LauncherRulesTest extends AppTestBase {

    static int count(Class<?> type) {
        int n = 0;
        for (View v : AppStartAlarmTest.windows()) if (type.isInstance(v)) n++;
        return n;
    }

    static void run(Intent command) throws InterruptedException {
        Robolectric.buildService(CommandService.class, command).create().startCommand(0, 1);
        settle(300);
    }

    static Intent nextCommand(Application app) {
        Intent i;
        while (!CommandService.class.getName().equals((i = shadowOf(app).getNextStartedService()).getComponent().getClassName())) { }
        return i;
    }

    static void install(ShadowPackageManager pm, String pkg) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        pm.installPackage(info);
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        pm.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, filter);
    }

    @Test
    public void alarmTogglesCornersFollowFlagsBubbleOpensPanelPickerCapsAtNineFavouritesReorder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AlarmManager am = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // AppStartTask schedules the alarm on its own thread at app start: wait for it (slow under load)
        for (long end = System.currentTimeMillis() + 20000; shadowOf(am).peekNextScheduledAlarm() == null; settle(100)) {
            assertTrue("no alarm scheduled at app start", System.currentTimeMillis() < end);
        }
        android.app.PendingIntent alarm = shadowOf(am).getNextScheduledAlarm().operation;
        alarm.send();
        settle(100);
        run(nextCommand(app));
        assertEquals(2, count(FloatingIcon.class));
        alarm.send();
        settle(100);
        run(nextCommand(app));
        assertEquals(0, count(FloatingIcon.class));

        LauncherState state = new LauncherState();
        state.enabled = true;
        state.flags = LauncherState.FLAG_LEFT;
        CommandService.sendStartAction(app, state, false);
        run(nextCommand(app));
        assertEquals(1, count(FloatingIcon.class));
        state.mode = 1;
        CommandService.sendAlertAction(app, state, false);
        run(nextCommand(app));
        assertEquals(0, count(FloatingIcon.class));
        assertEquals(1, count(DraggableFloatView.class));
        for (View v : AppStartAlarmTest.windows()) if (v instanceof DraggableFloatView) v.performClick();
        settle(1000);
        assertEquals(1, count(OverlayPanel.class));

        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        for (int i = 0; i < 10; i++) install(pm, "com.example.app" + i);
        LauncherManager.getInstance(app).showPicker(0, null);
        settle(500);
        ItemPickerOverlay picker = null;
        for (View v : AppStartAlarmTest.windows()) if (v instanceof ItemPickerOverlay) picker = (ItemPickerOverlay) v;
        GridView grid = picker.findViewById(R.id.picker_grid);
        assertTrue(grid.getAdapter().getCount() >= 11);
        for (int i = 0; i < 11; i++) grid.performItemClick(null, i, i);
        assertTrue(((TextView) picker.findViewById(R.id.picker_count)).getText().toString().startsWith("(9/9)"));
        picker.findViewById(R.id.picker_done).performClick();
        settle(1000);
        List<AppInfo2> pinned = LauncherManager.getInstance(app).getPinnedApps();
        assertEquals(9, pinned.size());

        // the panel opened again shows the favourites: a long press picks the first up, dropped on the second's slot
        // the two swap places
        LauncherManager.getInstance(app).hidePanel();
        settle(1000);
        for (View v : AppStartAlarmTest.windows()) if (v instanceof DraggableFloatView) v.performClick();
        settle(1000);
        OverlayPanel panel = null;
        for (View v : AppStartAlarmTest.windows()) if (v instanceof OverlayPanel) panel = (OverlayPanel) v;
        WheelPageView favourites = WheelLayout.getFirstItem(OverlayPanel.getPageStack(panel));
        View first = favourites.getChildAt(0), second = favourites.getChildAt(1);
        float x0 = first.getX() + first.getWidth() / 2f, y0 = first.getY() + first.getHeight() / 2f;
        float x1 = second.getX() + second.getWidth() / 2f, y1 = second.getY() + second.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        favourites.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        settle(1000);
        for (int i = 1; i <= 5; i++) {
            favourites.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 5, y0 + (y1 - y0) * i / 5, 0));
            settle(100);
        }
        favourites.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x1, y1, 0));
        settle(1000);
        assertEquals(((AppInfo2) second.getTag()).packageName, LauncherManager.getInstance(app).getPinnedApps().get(0).packageName);
        assertEquals(((AppInfo2) first.getTag()).packageName, LauncherManager.getInstance(app).getPinnedApps().get(1).packageName);
        pinned = LauncherManager.getInstance(app).getPinnedApps();

        pm.deletePackage(pinned.get(0).packageName);
        assertEquals(8, LauncherManager.getInstance(app).getPinnedApps().size());
    }
}
