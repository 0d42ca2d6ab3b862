package com.drarerix.camera.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.aisa.beauty.selfie.camera.R;
import com.talmetec.ViewFinder;

public class PhotoSelectActivity_ViewBinding implements Unbinder {
    private PhotoSelectActivity target;

    public PhotoSelectActivity_ViewBinding(PhotoSelectActivity target, View source) {
        this.target = target;

        target.mTvPhotocount = ViewFinder.findRequiredViewAsType(source, R.id.i6, "field 'mTvPhotocount'", TextView.class);
        target.mTvStart = ViewFinder.findRequiredViewAsType(source, R.id.i7, "field 'mTvStart'", TextView.class);
        target.mLlSelectPhotos = ViewFinder.findRequiredViewAsType(source, R.id.i9, "field 'mLlSelectPhotos'", LinearLayout.class);
        target.mRlBottom = ViewFinder.findRequiredViewAsType(source, R.id.i5, "field 'mRlBottom'", RelativeLayout.class);
        target.mHsw = ViewFinder.findRequiredViewAsType(source, R.id.i8, "field 'mHsw'", HorizontalScrollView.class);
        target.mIvBack = ViewFinder.findRequiredViewAsType(source, R.id.gk, "field 'mIvBack'", ImageView.class);
        target.mTvAlBumnName = ViewFinder.findRequiredViewAsType(source, R.id.iz, "field 'mTvAlBumnName'", TextView.class);
        target.mIvChange = ViewFinder.findRequiredViewAsType(source, R.id.j2, "field 'mIvChange'", ImageView.class);
        target.mLlNameChange = ViewFinder.findRequiredViewAsType(source, R.id.j1, "field 'mLlNameChange'", LinearLayout.class);
        target.mTvMaxCount = ViewFinder.findRequiredViewAsType(source, R.id.gr, "field 'mTvMaxCount'", TextView.class);
        target.mRlPhotoSelect = ViewFinder.findRequiredViewAsType(source, R.id.i3, "field 'mRlPhotoSelect'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        PhotoSelectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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
