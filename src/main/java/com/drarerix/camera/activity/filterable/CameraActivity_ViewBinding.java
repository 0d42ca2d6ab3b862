/*
 * Links CameraActivity's seven annotated view fields to its inflated layout and sets them back to
 * null in unbind. It installs no click listeners; CameraActivity's onCreate attaches those itself.
 * A missing view or wrong type fails when the binding is built.
 */
package com.drarerix.camera.activity.filterable;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.widgets.CameraLoadingView;
import com.drarerix.camera.widgets.EditPictureView;
import com.drarerix.camera.widgets.MainTabLayout;

public class CameraActivity_ViewBinding implements Unbinder {

    private CameraActivity target;

    /**
     * Each lookup throws if its id is missing or the view is not of the expected class; the quoted
     * text names the field in that error.
     */
    public CameraActivity_ViewBinding(CameraActivity target, View view) {
        this.target = target;
        target.mViewPager = Utils.findRequiredViewAsType(view, R.id.gg, "field 'mViewPager'", ViewPager.class);
        target.cameraLoadingView = Utils
                .findRequiredViewAsType(view, R.id.gi, "field 'cameraLoadingView'", CameraLoadingView.class);
        target.rlEdit = Utils.findRequiredViewAsType(view, R.id.gj, "field 'rlEdit'", RelativeLayout.class);
        target.mIvOk = Utils.findRequiredViewAsType(view, R.id.gl, "field 'mIvOk'", ImageView.class);
        target.mIvBack = Utils.findRequiredViewAsType(view, R.id.gk, "field 'mIvBack'", ImageButton.class);
        target.mainTabLayout = Utils
                .findRequiredViewAsType(view, R.id.gf, "field 'mainTabLayout'", MainTabLayout.class);
        target.editPictureView = Utils
                .findRequiredViewAsType(view, R.id.gh, "field 'editPictureView'", EditPictureView.class);
    }

    @Override
    public void unbind() {
        CameraActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.mViewPager = null;
            target.cameraLoadingView = null;
            target.rlEdit = null;
            target.mIvOk = null;
            target.mIvBack = null;
            target.mainTabLayout = null;
            target.editPictureView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
