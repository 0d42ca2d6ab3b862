package com.talmetec;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Rotation of a photo taken by the camera.
 */
public class RotationUtils {

    /**
     * Degrees to turn a sensor-oriented photo upright, from the sensor orientation (plus display rotation)
     * and the device orientation when the photo was taken.
     */
    public static int computeRotation(boolean frontCamera, float cameraRotation, int deviceRotation) {
        int rotation = frontCamera ? (int) cameraRotation - deviceRotation : (int) cameraRotation + deviceRotation;
        return ((rotation % 360) + 360) % 360;
    }

    /** Returns the bitmap turned by the given degrees, always as a new mutable bitmap. */
    public static Bitmap rotateBitmap(int degrees, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return rotated.isMutable() && rotated != bitmap ? rotated : rotated.copy(Bitmap.Config.ARGB_8888, true);
    }
}
