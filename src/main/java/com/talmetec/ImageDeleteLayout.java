/*
 * RelativeLayout that inflates its child layout into itself and keeps three of the new children: a
 * RoundCornerImageView, an ImageView kept as ivDelete and a RelativeLayout kept as deleteLayout,
 * each returned by a getter. The one- and two-argument constructors chain to the three-argument
 * one, so inflation runs exactly once however the view is created.
 */
package com.talmetec;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.widgets.RoundCornerImageView;

public class ImageDeleteLayout extends RelativeLayout {
    private RoundCornerImageView imageView;
    private ImageView ivDelete;
    private RelativeLayout deleteLayout;

    public ImageDeleteLayout(Context paramContext) {
        this(paramContext, null);
    }

    public ImageDeleteLayout(Context paramContext, AttributeSet paramAttributeSet) {
        this(paramContext, paramAttributeSet, 0);
    }

    public ImageDeleteLayout(Context paramContext, AttributeSet paramAttributeSet, int defStyle) {
        super(paramContext, paramAttributeSet, defStyle);
        initViews(paramContext);
    }

    private void initViews(Context context) {
        // With this layout passed as root, the inflated views are attached to it and the returned
        // view is this layout, so the lookups below search its new children.
        View view = LayoutInflater.from(context).inflate(R.layout.go, this);
        // Each cast throws if the view under that id has another type; if an id is missing,
        // findViewById returns null and the getter returns null.
        this.ivDelete = ((ImageView) view.findViewById(R.id.a09));
        this.imageView = ((RoundCornerImageView) view.findViewById(R.id.a07));
        this.deleteLayout = ((RelativeLayout) view.findViewById(R.id.a08));
    }

    public ImageView getImageView() {
        return this.imageView;
    }

    public ImageView getIvDelete() {
        return this.ivDelete;
    }

    public RelativeLayout getRlDelete() {
        return this.deleteLayout;
    }
}
