/*
 * Handler subclass tied to a camera fragment; handleMessage defers to the base Handler, so plain
 * messages get no handling of their own.
 */
package com.talmetec;

import android.os.Handler;
import android.os.Message;

import com.drarerix.camera.fragment.CameraFragment;

public class CameraHandler extends Handler {
    final CameraFragment fragment;

    public CameraHandler(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
    }
}
