package com.talmetec;

/** Rotation of the crop image (uCrop's TransformImageListener.onRotate). */
public interface RotateCallback {
    void onRotateStart();

    void onRotateChanged(float currentAngle);

    void onRotateEnd(float currentAngle);
}
