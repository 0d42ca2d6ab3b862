/*
 * Connects PhotoEditActivity to its layout. The constructor finds the loading view gi and the edit
 * view gh in the source view and assigns them to the activity's public fields, and unbind nulls
 * both fields along with the stored target.
 */
package com.drarerix.camera.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.widgets.CameraLoadingView;
import com.drarerix.camera.widgets.EditPictureView;

public class PhotoEditActivity_ViewBinding implements Unbinder {
    private PhotoEditActivity target;

    public PhotoEditActivity_ViewBinding(PhotoEditActivity target, View source) {
        this.target = target;

        target.mLoadView = Utils.findRequiredViewAsType(source, R.id.gi, "field 'mLoadView'", CameraLoadingView.class);
        target.editPictureView = Utils.findRequiredViewAsType(source, R.id.gh, "field 'editPictureView'", EditPictureView.class);
    }

    @Override
    public void unbind() {
        PhotoEditActivity target = this.target;
        // Target is cleared right after this check, so calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLoadView = null;
        target.editPictureView = null;
    }
}
