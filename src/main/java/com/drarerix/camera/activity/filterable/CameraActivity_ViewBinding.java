package com.drarerix.camera.activity.filterable;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.aisa.beauty.selfie.camera.R;
import com.talmetec.ViewFinder;
import com.drarerix.camera.widgets.CameraLoadingView;
import com.drarerix.camera.widgets.EditPictureView;
import com.drarerix.camera.widgets.MainTabLayout;

public class CameraActivity_ViewBinding implements Unbinder {

    private CameraActivity target;

    public CameraActivity_ViewBinding(CameraActivity target, View view) {
        this.target = target;
        target.mViewPager = ViewFinder.find(view, R.id.gg, "field 'mViewPager'", ViewPager.class);
        target.cameraLoadingView = ViewFinder
                .find(view, R.id.gi, "field 'cameraLoadingView'", CameraLoadingView.class);
        target.rlEdit = ViewFinder.find(view, R.id.gj, "field 'rlEdit'", RelativeLayout.class);
        target.mIvOk = ViewFinder.find(view, R.id.gl, "field 'mIvOk'", ImageView.class);
        target.mIvBack = ViewFinder.find(view, R.id.gk, "field 'mIvBack'", ImageButton.class);
        target.mainTabLayout = ViewFinder
                .find(view, R.id.gf, "field 'mainTabLayout'", MainTabLayout.class);
        target.editPictureView = ViewFinder
                .find(view, R.id.gh, "field 'editPictureView'", EditPictureView.class);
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
