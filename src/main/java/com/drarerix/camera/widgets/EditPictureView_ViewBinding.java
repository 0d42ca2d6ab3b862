/*
 * Looks up each of the editor's bound child views by id inside the inflated source view and stores
 * it in the matching EditPictureView field; unbind clears those fields again. ButterKnife.bind in
 * EditPictureView reaches this class through its name, so the fields are usable only after that
 * call returns.
 */
package com.drarerix.camera.widgets;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aisa.beauty.selfie.camera.R;
import com.ixnono.magicfilter.widget.EditMagicImageView;
import com.drarerix.camera.widgets.customgroup.FilterHorizentationGroup;
import com.drarerix.camera.widgets.customgroup.GraffitiHorizontalGroup;

public class EditPictureView_ViewBinding implements Unbinder {
    private EditPictureView target;

    public EditPictureView_ViewBinding(EditPictureView target, View source) {
        this.target = target;

        // If an id is missing, or its view has the wrong type, findRequiredViewAsType throws
        // IllegalStateException naming the field. A layout that drops one of these ids therefore
        // fails at bind time rather than later with a null field.
        target.rlDesc = Utils.findRequiredViewAsType(source, R.id.oh, "field 'rlDesc'", RelativeLayout.class);
        target.rlDetail = Utils.findRequiredViewAsType(source, R.id.op, "field 'rlDetail'", RelativeLayout.class);
        target.imgBtnFilter = Utils.findRequiredViewAsType(source, R.id.ok, "field 'imgBtnFilter'", ImageButton.class);
        target.imgBtnGraffiti = Utils.findRequiredViewAsType(source, R.id.ol, "field 'imgBtnGraffiti'", ImageButton.class);
        target.imgBtnEdit = Utils.findRequiredViewAsType(source, R.id.om, "field 'imgBtnEdit'", ImageButton.class);
        target.overlayView = Utils.findRequiredViewAsType(source, R.id.o4, "field 'overlayView'", OverlayView.class);
        target.graffitiHorizontalGroup = Utils.findRequiredViewAsType(source, R.id.oq, "field 'graffitiHorizontalGroup'", GraffitiHorizontalGroup.class);
        // viewIndex and topbar are bound as plain View, so no type check is made for them.
        target.viewIndex = Utils.findRequiredView(source, R.id.ou, "field 'viewIndex'");
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.ov, "field 'mIvBack'", ImageButton.class);
        target.filterHorizentationGroup = Utils.findRequiredViewAsType(source, R.id.or, "field 'filterHorizentationGroup'", FilterHorizentationGroup.class);
        target.mIvSave = Utils.findRequiredViewAsType(source, R.id.on, "field 'mIvSave'", ImageButton.class);
        target.mMagicImageView = Utils.findRequiredViewAsType(source, R.id.gz, "field 'mMagicImageView'", EditMagicImageView.class);
        target.adjustView = Utils.findRequiredViewAsType(source, R.id.ot, "field 'adjustView'", AdjustView.class);
        target.mAbv = Utils.findRequiredViewAsType(source, R.id.os, "field 'mAbv'", AdjustBottomView.class);
        target.topbar = Utils.findRequiredView(source, R.id.og, "field 'topbar'");
    }

    @Override
    public void unbind() {
        EditPictureView target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is dropped before the fields are nulled, so this binder stops holding the
        // view even though it still clears the fields.
        this.target = null;

        target.rlDesc = null;
        target.rlDetail = null;
        target.imgBtnFilter = null;
        target.imgBtnGraffiti = null;
        target.imgBtnEdit = null;
        target.overlayView = null;
        target.graffitiHorizontalGroup = null;
        target.viewIndex = null;
        target.mIvBack = null;
        target.filterHorizentationGroup = null;
        target.mIvSave = null;
        target.mMagicImageView = null;
        target.adjustView = null;
        target.mAbv = null;
        target.topbar = null;
    }
}
