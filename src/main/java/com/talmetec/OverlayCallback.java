package com.talmetec;

/** Scrolling of the rotation wheel (uCrop's HorizontalProgressWheelView.ScrollingListener). */
public interface OverlayCallback {
    void onOverlayStart();

    void onOverlayScale(float delta, float totalDistance);

    void onOverlayEnd();
}
