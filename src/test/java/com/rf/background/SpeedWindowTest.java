package com.rf.background;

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

import com.drarerix.camera.AppTestBase;
import com.drarerix.camera.activity.filterable.CameraActivity;
import com.talmetec.FloatView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * The network-speed window: the service puts a FloatView on screen that shows the speed once a second; a drag moves
 * it, a tap opens the home screen, and stopping the service takes the window away.
 */
public class SpeedWindowTest extends AppTestBase {

    static FloatView floatView() {
        WindowManager wm = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews()) {
            if (v instanceof FloatView) return (FloatView) v;
        }
        return null;
    }

    static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    @Test
    public void serviceShowsSpeedWindowThatMovesAndOpensHomeOnTap() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        settle(500);
        ServiceController<BackgroundService> service = Robolectric.buildService(BackgroundService.class).create().startCommand(0, 1);
        FloatView window = floatView();
        assertNotNull(window);
        window.setText("");
        settle(1500);
        assertTrue(window.getText().toString(), window.getText().toString().endsWith("B/s"));

        WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
        int y = params.y;
        touch(window, MotionEvent.ACTION_DOWN, 10, 10);
        touch(window, MotionEvent.ACTION_MOVE, 110, 60);
        touch(window, MotionEvent.ACTION_UP, 110, 60);
        assertEquals(100, params.x);
        assertEquals(y + 50, params.y);
        assertEquals(null, shadowOf(app).getNextStartedActivity());

        touch(window, MotionEvent.ACTION_DOWN, 10, 10);
        touch(window, MotionEvent.ACTION_UP, 11, 10);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), opened.getComponent().getClassName());

        service.destroy();
        assertEquals(null, floatView());
    }
}
