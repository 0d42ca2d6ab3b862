/*
 * Attaches StickerFragment's thirteen view fields to the views in its inflated layout and detaches
 * them again. The constructor runs when onCreateView calls ButterKnife.bind(this, rootView). It
 * finds each view by resource ID in the root view and casts it to the field's declared type; a
 * missing ID or a wrong type fails at once, before any mode setup touches the fields. unbind drops
 * the target and clears each field, and a second call throws IllegalStateException.
 */
package com.drarerix.camera.fragment.photoedit;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aisa.beauty.selfie.camera.R;
import com.ixnono.magicfilter.widget.MagicImageView;
import com.drarerix.camera.widgets.AdjustBottomView;
import com.drarerix.camera.widgets.AdjustView;
import com.drarerix.camera.widgets.OverlayView;
import com.drarerix.camera.widgets.PhotoActionBar;
import com.drarerix.camera.widgets.StickerHorizontalGroup;
import com.drarerix.camera.widgets.customgroup.FilterHorizentationGroup;
import com.drarerix.camera.widgets.customgroup.GraffitiHorizontalGroup;
import com.drarerix.camera.widgets.customgroup.TextHorizontalGroup;

public class StickerFragment_ViewBinding implements Unbinder {
    private StickerFragment target;

    public StickerFragment_ViewBinding(StickerFragment target, View source) {
        this.target = target;
        // Every lookup is a required one, so the layout must contain each ID; the fragment code
        // assumes these fields are set once onCreateView has bound them.
        target.overlayView = Utils.findRequiredViewAsType(source, R.id.o4, "field 'overlayView'", OverlayView.class);
        target.stickerHorizontalGroup = Utils.findRequiredViewAsType(source, R.id.zx, "field 'stickerHorizontalGroup'", StickerHorizontalGroup.class);
        target.graffitiHorizontalGroup = Utils.findRequiredViewAsType(source, R.id.oq, "field 'graffitiHorizontalGroup'", GraffitiHorizontalGroup.class);
        target.textHorizontalGroup = Utils.findRequiredViewAsType(source, R.id.zy, "field 'textHorizontalGroup'", TextHorizontalGroup.class);
        // viewIndex and topbar are declared as plain View, so they are looked up without a type
        // cast; the other fields are cast to their widget class.
        target.viewIndex = Utils.findRequiredView(source, R.id.ou, "field 'viewIndex'");
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.ov, "field 'mIvBack'", ImageView.class);
        target.filterHorizentationGroup = Utils.findRequiredViewAsType(source, R.id.or, "field 'filterHorizentationGroup'", FilterHorizentationGroup.class);
        target.mIvSave = Utils.findRequiredViewAsType(source, R.id.on, "field 'mIvSave'", ImageView.class);
        target.mMagicImageView = Utils.findRequiredViewAsType(source, R.id.gz, "field 'mMagicImageView'", MagicImageView.class);
        target.adjustView = Utils.findRequiredViewAsType(source, R.id.ot, "field 'adjustView'", AdjustView.class);
        target.mPhotoActionBar = Utils.findRequiredViewAsType(source, R.id.oo, "field 'mPhotoActionBar'", PhotoActionBar.class);
        target.mAbv = Utils.findRequiredViewAsType(source, R.id.os, "field 'mAbv'", AdjustBottomView.class);
        target.topbar = Utils.findRequiredView(source, R.id.og, "field 'topbar'");
    }

    @Override
    public void unbind() {
        StickerFragment target = this.target;
        // A null target shows the bindings were cleared already, so a second unbind fails loudly
        // instead of being ignored.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target reference is dropped before the fields are cleared, so this binding no
            // longer refers to the fragment once unbind has run.
            this.target = null;
            target.overlayView = null;
            target.stickerHorizontalGroup = null;
            target.graffitiHorizontalGroup = null;
            target.textHorizontalGroup = null;
            target.viewIndex = null;
            target.mIvBack = null;
            target.filterHorizentationGroup = null;
            target.mIvSave = null;
            target.mMagicImageView = null;
            target.adjustView = null;
            target.mPhotoActionBar = null;
            target.mAbv = null;
            target.topbar = null;
        }
    }
}
