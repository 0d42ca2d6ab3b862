/*
 * Links ImageFilterActivity's single MagicImageView field to its layout and sets it back to null
 * in unbind.
 */
package com.drarerix.camera.activity.filterable;

import butterknife.internal.Utils;
import android.view.View;

import butterknife.Unbinder;

import com.aisa.beauty.selfie.camera.R;
import com.ixnono.magicfilter.widget.MagicImageView;

public class ImageFilterActivity_ViewBinding implements Unbinder {

    private ImageFilterActivity target;

    /**
     * Throws at bind time if the id is missing or the view is not a MagicImageView.
     */
    public ImageFilterActivity_ViewBinding(ImageFilterActivity target, View view) {
        this.target = target;
        target.mMagicImageView = Utils
                .findRequiredViewAsType(view, R.id.gz, "field 'mMagicImageView'", MagicImageView.class);
    }

    @Override
    public void unbind() {
        ImageFilterActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.mMagicImageView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
