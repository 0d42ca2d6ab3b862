package com.drarerix.camera.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.drarerix.camera.AppTestBase;
import com.drarerix.camera.activity.filterable.CameraActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/** Camera: a tap on the preview focuses and meters the camera on the tapped spot (sensor coordinates, back camera
 * turned 90 degrees); when the phone has moved and stops, the camera focuses there again. */
public class TapToFocusTest extends AppTestBase {

    @Test
    public void tapOnPreviewFocusesCameraThereAndAgainAfterAMove() throws Exception {
        ShadowSensorManager sensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.SENSOR_SERVICE));
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        sensors.addSensor(accelerometer);
        CameraActivity activity = startHome();
        CameraFragment f = (CameraFragment) activity.pagerAdapter.getItem(0);
        settle(500);
        long now = SystemClock.uptimeMillis();
        f.mFocusView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 200, 0));
        settle(1000);

        Camera camera = f.mMagicCameraView.getCamera();
        assertTrue(shadowOf(camera).hasRequestedAutoFocus());
        Camera.Parameters parameters = camera.getParameters();
        assertEquals(Camera.Parameters.FOCUS_MODE_AUTO, parameters.getFocusMode());
        Rect area = parameters.getFocusAreas().get(0).rect;
        int w = f.mFocusView.getMeasuredWidth();
        int h = f.mFocusView.getMeasuredHeight();
        assertEquals(2000 * 200 / h - 1000, area.centerX(), 5);
        assertEquals(1000 - 2000 * 100 / w, area.centerY(), 5);
        assertEquals(area, parameters.getMeteringAreas().get(0).rect);

        shadowOf(camera).invokeAutoFocusCallback(true, camera);
        for (float x : new float[]{0f, 4f, 4f}) {   // still, moved, still again
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{x, 0f, 9.8f})
                    .setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
        }
        assertFalse(shadowOf(camera).hasRequestedAutoFocus());
        settle(400);
        assertTrue(shadowOf(camera).hasRequestedAutoFocus());
        assertEquals(area, camera.getParameters().getFocusAreas().get(0).rect);
    }
}
