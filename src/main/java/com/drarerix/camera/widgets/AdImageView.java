/*
 * ImageView that passes each drawable to an optional DrawableCallback before storing it, so the
 * listener sees the drawable before the view shows it.
 */
package com.drarerix.camera.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.talmetec.DrawableCallback;

public class AdImageView extends ImageView {

    private DrawableCallback drawableListener;

    public AdImageView(Context context) {
        super(context);
    }

    public AdImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * The callback runs before super and also receives null drawables; with no listener set the
     * view acts like a plain ImageView.
     */
    @Override
    public void setImageDrawable(Drawable drawable) {
        if (drawableListener != null) {
            drawableListener.onDrawableReady(drawable);
        }
        super.setImageDrawable(drawable);

    }

    public void setOnImageDrawableSetListener(DrawableCallback listener) {
        this.drawableListener = listener;
    }
}
