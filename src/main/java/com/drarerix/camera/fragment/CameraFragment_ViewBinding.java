/*
 * Looks up the camera preview, focus view, bottom bar and overlay in the inflated layout by id and
 * stores them in CameraFragment's public fields. unbind later sets those fields to null.
 */
package com.drarerix.camera.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aisa.beauty.selfie.camera.R;
import com.ixnono.magicfilter.widget.MagicCameraView;
import com.drarerix.camera.widgets.CameraBottomBar;
import com.drarerix.camera.widgets.FocusView;
import com.drarerix.camera.widgets.OverlayView;

public class CameraFragment_ViewBinding implements Unbinder {
    private CameraFragment target;

    @UiThread
    public CameraFragment_ViewBinding(CameraFragment target, View source) {
        this.target = target;

        target.mMagicCameraView = Utils.findRequiredViewAsType(source, R.id.o2, "field 'mMagicCameraView'", MagicCameraView.class);
        target.mFocusView = Utils.findRequiredViewAsType(source, R.id.o3, "field 'mFocusView'", FocusView.class);
        target.mCameraBottomBar = Utils.findRequiredViewAsType(source, R.id.o5, "field 'mCameraBottomBar'", CameraBottomBar.class);
        target.overlayView = Utils.findRequiredViewAsType(source, R.id.o4, "field 'overlayView'", OverlayView.class);
    }

    @Override
    public void unbind() {
        CameraFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mMagicCameraView = null;
        target.mFocusView = null;
        target.mCameraBottomBar = null;
        target.overlayView = null;
    }
}
