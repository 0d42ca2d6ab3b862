/*
 * Shows a full-size loading overlay that plays a frame animation from the image inside it, and
 * shows and hides it through the BaseView methods.
 */
package com.drarerix.camera.widgets;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aisa.beauty.selfie.camera.R;
import com.talmetec.BaseView;

public class CameraLoadingView extends LinearLayout implements BaseView {
    public ImageView loadingImage;
    private Context context;
    private View contentView;

    public CameraLoadingView(Context context) {
        super(context);
        initViews(context);
    }

    public CameraLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public CameraLoadingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    public CameraLoadingView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        initViews(context);
    }

    /**
     * Inflating with a null root drops the layout's own root parameters. That is why the content
     * is added with explicit MATCH_PARENT (-1) width and height, centred.
     */
    private void initViews(Context context) {
        this.context = context;
        contentView = LayoutInflater.from(this.context).inflate(R.layout.dk, null);
        LayoutParams lp = new LayoutParams(-1, -1);
        lp.gravity = Gravity.CENTER;
        addView(contentView, lp);
        loadingImage = contentView.findViewById(R.id.s5);
    }

    /**
     * Expects the image's drawable to be an AnimationDrawable; any other drawable type makes the
     * cast throw ClassCastException.
     */
    private void stopAnimation() {
        AnimationDrawable drawable = (AnimationDrawable) loadingImage.getDrawable();
        drawable.stop();
    }

    @Override
    public void showLoading() {
        setVisibility(VISIBLE);
        startAnimation();
    }

    @Override
    public void hideLoading() {
        // Stops the frame animation first, then clears any view animation. INVISIBLE, unlike GONE,
        // keeps the overlay's space in the layout.
        stopAnimation();
        clearAnimation();
        setVisibility(INVISIBLE);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    /**
     * Does nothing when loadingImage is null. A non-null image with a drawable that is not an
     * AnimationDrawable still throws at the cast.
     */
    public void startAnimation() {
        if (loadingImage != null) {
            AnimationDrawable drawable = (AnimationDrawable) loadingImage.getDrawable();
            drawable.start();
        }
    }

}
