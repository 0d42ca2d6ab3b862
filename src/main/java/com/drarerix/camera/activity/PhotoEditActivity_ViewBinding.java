package com.drarerix.camera.activity;

import android.view.View;

import butterknife.Unbinder;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.widgets.CameraLoadingView;
import com.drarerix.camera.widgets.EditPictureView;
import com.talmetec.ViewFinder;

public class PhotoEditActivity_ViewBinding implements Unbinder {
    private PhotoEditActivity target;

    public PhotoEditActivity_ViewBinding(PhotoEditActivity target, View source) {
        this.target = target;

        target.mLoadView = ViewFinder.findRequiredViewAsType(source, R.id.gi, "field 'mLoadView'", CameraLoadingView.class);
        target.editPictureView = ViewFinder.findRequiredViewAsType(source, R.id.gh, "field 'editPictureView'", EditPictureView.class);
    }

    @Override
    public void unbind() {
        PhotoEditActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLoadView = null;
        target.editPictureView = null;
    }
}
