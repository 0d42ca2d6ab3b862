/*
 * Decodes a bundled mipmap image and shows it in a MagicImageView. The view is registered as the
 * activity's lifecycle listener before the image is set.
 */
package com.drarerix.camera.activity.filterable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aisa.beauty.selfie.camera.R;
import com.talmetec.LifecycleActivity;
import com.talmetec.PhotoScaleType;
import com.ixnono.magicfilter.widget.MagicImageView;

public class ImageFilterActivity extends LifecycleActivity {

    @BindView(R.id.gz)
    MagicImageView mMagicImageView;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.a9);
        ButterKnife.bind(this);
        // This registration comes right after binding, so mMagicImageView is already non-null when
        // it is passed in.
        setLifecycleListener(mMagicImageView);
        Bitmap decodeResource = BitmapFactory.decodeResource(getResources(), R.mipmap.a);
        mMagicImageView.r(decodeResource, PhotoScaleType.CENTER_INSIDE);
    }
}
