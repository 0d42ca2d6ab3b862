/*
 * Binds ShareActivity's five view fields. The constructor finds the save label, the share
 * container, the take-photo and back icons and the ad layout in the source view by id, and unbind
 * nulls the same five fields and drops the target.
 */
package com.drarerix.camera.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aisa.beauty.selfie.camera.R;

public class ShareActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it becomes null once unbind has run.
     */
    private ShareActivity target;

    public ShareActivity_ViewBinding(ShareActivity target, View source) {
        this.target = target;

        // Each required lookup names its field, so a missing or mistyped view reports which field
        // failed.
        target.mTvSaveShare = Utils.findRequiredViewAsType(source, R.id.id, "field 'mTvSaveShare'", TextView.class);
        target.shareVp = Utils.findRequiredViewAsType(source, R.id.share_vp, "field 'shareVp'", LinearLayout.class);
        target.mIvTakePhoto = Utils.findRequiredViewAsType(source, R.id.ie, "field 'mIvTakePhoto'", ImageView.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.gk, "field 'mIvBack'", ImageView.class);
        target.adLayout = Utils.findRequiredViewAsType(source, R.id.gy, "field 'adLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ShareActivity target = this.target;
        // Target is cleared right after this check, so a repeat unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvSaveShare = null;
        target.shareVp = null;
        target.mIvTakePhoto = null;
        target.mIvBack = null;
        target.adLayout = null;
    }
}
