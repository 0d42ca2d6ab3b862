/*
 * Connects PhotoSelectActivity's eleven view fields to views found by id in the given source view:
 * the counters, start button, thumbnail strip, bottom bar, scroll view, back and change icons,
 * album name label and name row, and the picker root. unbind clears the same eleven fields and
 * drops the target, after which the activity no longer holds any of these views.
 */
package com.drarerix.camera.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aisa.beauty.selfie.camera.R;

public class PhotoSelectActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; it is set to null once unbind has run.
     */
    private PhotoSelectActivity target;

    public PhotoSelectActivity_ViewBinding(PhotoSelectActivity target, View source) {
        this.target = target;

        // Each lookup passes its field's name so that a missing view, or one of another type,
        // raises an error that says which field failed.
        target.mTvPhotocount = Utils.findRequiredViewAsType(source, R.id.i6, "field 'mTvPhotocount'", TextView.class);
        target.mTvStart = Utils.findRequiredViewAsType(source, R.id.i7, "field 'mTvStart'", TextView.class);
        target.mLlSelectPhotos = Utils.findRequiredViewAsType(source, R.id.i9, "field 'mLlSelectPhotos'", LinearLayout.class);
        target.mRlBottom = Utils.findRequiredViewAsType(source, R.id.i5, "field 'mRlBottom'", RelativeLayout.class);
        target.mHsw = Utils.findRequiredViewAsType(source, R.id.i8, "field 'mHsw'", HorizontalScrollView.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.gk, "field 'mIvBack'", ImageView.class);
        target.mTvAlBumnName = Utils.findRequiredViewAsType(source, R.id.iz, "field 'mTvAlBumnName'", TextView.class);
        target.mIvChange = Utils.findRequiredViewAsType(source, R.id.j2, "field 'mIvChange'", ImageView.class);
        target.mLlNameChange = Utils.findRequiredViewAsType(source, R.id.j1, "field 'mLlNameChange'", LinearLayout.class);
        target.mTvMaxCount = Utils.findRequiredViewAsType(source, R.id.gr, "field 'mTvMaxCount'", TextView.class);
        target.mRlPhotoSelect = Utils.findRequiredViewAsType(source, R.id.i3, "field 'mRlPhotoSelect'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        PhotoSelectActivity target = this.target;
        // Target was nulled on the first call, so unbinding twice throws instead of clearing
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every view field is nulled so the activity stops referring to the views once they are
        // unbound.
        target.mTvPhotocount = null;
        target.mTvStart = null;
        target.mLlSelectPhotos = null;
        target.mRlBottom = null;
        target.mHsw = null;
        target.mIvBack = null;
        target.mTvAlBumnName = null;
        target.mIvChange = null;
        target.mLlNameChange = null;
        target.mTvMaxCount = null;
        target.mRlPhotoSelect = null;
    }
}
