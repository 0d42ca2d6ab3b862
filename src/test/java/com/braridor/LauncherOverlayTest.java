package com.braridor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;

import com.aisa.beauty.selfie.camera.R;
import com.bez.kr.WheelPageView;
import com.drarerix.camera.AppTestBase;
import com.drarerix.camera.activity.SplashActivity;
import com.m.picker.ItemPickerOverlay;
import com.talmetec.AppInfo2;
import com.talmetec.FloatingIcon;
import com.talmetec.LauncherState;
import com.ua.fenbetec.WheelLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

/**
 * The launcher overlay, from the command service's start action: a swipe on a corner icon opens the panel, a swipe
 * on the panel turns the wheel, the "add" slot opens the picker whose choice lands on the wheel, the torch tile turns
 * the flash on, and a tap on an app launches it and closes the panel.
 */
public class LauncherOverlayTest extends AppTestBase {

    static List<View> windows() {
        WindowManager wm = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        return ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
    }

    static <T extends View> T window(Class<T> type) {
        for (View v : windows()) if (type.isInstance(v)) return type.cast(v);
        return null;
    }

    static void drag(View v, float x0, float y0, float x1, float y1) throws InterruptedException {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 5; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 5, y0 + (y1 - y0) * i / 5, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x1, y1, 0));
        settle(1000);
    }

    @Test
    public void cornerSwipeOpensPanelWhoseWheelPickerTorchAndAppsWork() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        settle(500);
        LauncherState state = new LauncherState();
        state.enabled = true;
        CommandService.sendStartAction(app, state, false);
        Intent command = shadowOf(app).getNextStartedService();
        while (!CommandService.class.getName().equals(command.getComponent().getClassName())) {
            command = shadowOf(app).getNextStartedService();
        }
        Robolectric.buildService(CommandService.class, command).create().startCommand(0, 1);
        settle(500);

        FloatingIcon corner = window(FloatingIcon.class);
        int h = app.getResources().getDisplayMetrics().heightPixels;
        drag(corner, 5, h - 5, 300, h - 300);
        OverlayPanel panel = window(OverlayPanel.class);
        assertNotNull(panel);
        WheelLayout wheel = OverlayPanel.getPageStack(panel);
        assertEquals(0, wheel.getPage());

        // a swipe across the wheel turns it to the next page
        drag(panel, 50, panel.getHeight() - 500, 500, panel.getHeight() - 50);
        assertEquals(1, wheel.getPage());
        OverlayPanel.setPageOf(panel, 0);

        // the favourites page holds only "add": it opens the picker; this app chosen, Done puts it on the wheel
        WheelPageView favourites = WheelLayout.getFirstItem(wheel);
        assertEquals(1, favourites.getChildCount());
        favourites.getChildAt(0).performClick();
        settle(500);
        ItemPickerOverlay picker = window(ItemPickerOverlay.class);
        GridView grid = picker.findViewById(R.id.picker_grid);
        int mine = -1;
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (app.getPackageName().equals(((AppInfo2) grid.getAdapter().getItem(i)).packageName)) mine = i;
        }
        grid.performItemClick(null, mine, mine);
        assertTrue(((android.widget.TextView) picker.findViewById(R.id.picker_count)).getText().toString().startsWith("(1/9)"));
        picker.findViewById(R.id.picker_done).performClick();
        settle(1000);
        assertEquals(null, window(ItemPickerOverlay.class));
        assertEquals(2, favourites.getChildCount());
        View appIcon = favourites.getChildAt(0);
        assertEquals(app.getPackageName(), ((AppInfo2) appIcon.getTag()).packageName);

        // the torch tile turns the flash on
        panel.getTorchPanel().getChildAt(1).performClick();
        assertTrue(panel.getTorchPanel().isTorchOn());

        // a tap on the app launches it and closes the panel
        appIcon.performClick();
        Intent launched = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), launched.getComponent().getClassName());
        settle(1000);
        assertEquals(null, window(OverlayPanel.class));
    }
}
