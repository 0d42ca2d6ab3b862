package com.talmetec;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Watches the accelerometer: when the phone has moved and is held still again, asks for a new focus.
 */
public class CameraController implements SensorEventListener {
    private static final float MOVE_THRESHOLD = 1.4f;
    private static CameraController instance;
    private final SensorManager sensorManager;
    private final Sensor sensor;
    private ResetFocusCallback listener;
    private float lastX;
    private float lastY;
    private float lastZ;
    private boolean hasLast;
    private boolean moving;

    private CameraController(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }

    public static CameraController getInstance(Context context) {
        if (instance == null) {
            instance = new CameraController(context.getApplicationContext());
        }
        return instance;
    }

    public void setListener(ResetFocusCallback listener) {
        this.listener = listener;
    }

    public void start() {
        hasLast = false;
        moving = false;
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void stop() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        if (hasLast) {
            float delta = Math.max(Math.abs(x - lastX), Math.max(Math.abs(y - lastY), Math.abs(z - lastZ)));
            if (delta > MOVE_THRESHOLD) {
                moving = true;
            } else if (moving) {
                moving = false;
                if (listener != null) {
                    listener.onReset();
                }
            }
        }
        lastX = x;
        lastY = y;
        lastZ = z;
        hasLast = true;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
