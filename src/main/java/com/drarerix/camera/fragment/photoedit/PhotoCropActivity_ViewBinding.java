/*
 * Attaches PhotoCropActivity's seven view fields to the views in its inflated layout and detaches
 * them again. The constructor looks up each field by its resource ID in the source view and casts
 * it to the declared type. unbind clears the target reference and then every field, and a second
 * unbind throws.
 */
package com.drarerix.camera.fragment.photoedit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.ucrop.view.UCropView;
import com.drarerix.ucrop.view.widget.HorizontalProgressWheelView;

public class PhotoCropActivity_ViewBinding implements Unbinder {

    private PhotoCropActivity target;

    /**
     * Runs when ButterKnife.bind(this) is called in onCreate; a missing ID or a view of the wrong
     * type fails here, before onCreate continues.
     */
    public PhotoCropActivity_ViewBinding(PhotoCropActivity target, View source) {
        this.target = target;
        target.mUCropView = Utils.findRequiredViewAsType(source, R.id.hy, "field 'mUCropView'", UCropView.class);
        target.mIvSave = Utils.findRequiredViewAsType(source, R.id.hx, "field 'mIvSave'", ImageView.class);
        target.mIvNotSave = Utils.findRequiredViewAsType(source, R.id.hw, "field 'mIvNotSave'", ImageView.class);
        target.mTvRotateAngle = Utils.findRequiredViewAsType(source, R.id.i0, "field 'mTvRotateAngle'", TextView.class);
        target.mWheelView = Utils.findRequiredViewAsType(source, R.id.i1, "field 'mWheelView'", HorizontalProgressWheelView.class);
        target.mCropRatio = Utils.findRequiredViewAsType(source, R.id.i2, "field 'mCropRatio'", ImageView.class);
        target.mIvRotate = Utils.findRequiredViewAsType(source, R.id.hz, "field 'mIvRotate'", ImageView.class);
    }

    @Override
    public void unbind() {
        PhotoCropActivity target = this.target;
        // A null target means unbind already ran, so repeated calls fail with
        // IllegalStateException instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mUCropView = null;
            target.mIvSave = null;
            target.mIvNotSave = null;
            target.mTvRotateAngle = null;
            target.mWheelView = null;
            target.mCropRatio = null;
            target.mIvRotate = null;
        }
    }
}
