/*
 * Runs on the UI thread after PhotoResultCallback receives a bitmap; it sets the bottom bar's top
 * icon from a drawable resource and then dispatches DRAWPHOTE.
 */
package com.talmetec;

class UpdateIconRunnable implements Runnable {
    final PhotoResultCallback owner;

    UpdateIconRunnable(PhotoResultCallback photoResultCallback) {
        owner = photoResultCallback;
    }

    @Override
    public void run() {
        owner.fragment.mCameraBottomBar.topIcon.setImageDrawable(owner.fragment.getResources().getDrawable(com.aisa.beauty.selfie.camera.R.drawable.kt));
        owner.fragment.dispatchEvent(CameraEvent.DRAWPHOTE);
    }

}
