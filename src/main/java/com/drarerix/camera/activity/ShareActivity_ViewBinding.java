package com.drarerix.camera.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.aisa.beauty.selfie.camera.R;
import com.talmetec.ViewFinder;

public class ShareActivity_ViewBinding implements Unbinder {
    private ShareActivity target;

    public ShareActivity_ViewBinding(ShareActivity target, View source) {
        this.target = target;

        target.mTvSaveShare = ViewFinder.findRequiredViewAsType(source, R.id.id, "field 'mTvSaveShare'", TextView.class);
        target.shareVp = ViewFinder.findRequiredViewAsType(source, R.id.share_vp, "field 'shareVp'", LinearLayout.class);
        target.mIvTakePhoto = ViewFinder.findRequiredViewAsType(source, R.id.ie, "field 'mIvTakePhoto'", ImageView.class);
        target.mIvBack = ViewFinder.findRequiredViewAsType(source, R.id.gk, "field 'mIvBack'", ImageView.class);
        target.adLayout = ViewFinder.findRequiredViewAsType(source, R.id.gy, "field 'adLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ShareActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvSaveShare = null;
        target.shareVp = null;
        target.mIvTakePhoto = null;
        target.mIvBack = null;
        target.adLayout = null;
    }
}
