/*
 * Shows an aspect-ratio option as text. The text is either a title or a "W:H" label built from two
 * ratio numbers, which come from XML attributes or from an AspectRatio model. Text color switches
 * between an active color when the view is selected and a fixed widget color otherwise. In the
 * selected state a filled dot in the active color is drawn centered near the bottom edge. The
 * constructors pass a TypedArray to loadAttributes, which creates the paint before applyColor so
 * the dot shares the active text color.
 */
package com.drarerix.ucrop.view.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.ucrop.model.AspectRatio;
import com.talmetec.StyleableIds2;

import java.util.Locale;

/**
 * This class provides TextView for the Aspect Ratio title and aspect with some additional magic.
 */
public class AspectRatioTextView extends TextView {

    /**
     * Reused on every selected draw to receive the canvas clip rectangle, so no Rect is allocated
     * per frame.
     */
    private final Rect bounds = new Rect();
    private String titleText;
    private float ratioWidth, ratioHeight;
    /**
     * Width divided by height, or 0 when either side is 0 so no division by zero happens; sides 16
     * and 9 give about 1.78.
     */
    private float aspectRatio;
    private Paint paint;
    /**
     * Dot diameter in pixels; the dot's center is also placed this far above the bottom edge.
     */
    private int dotSize;

    public AspectRatioTextView(Context context) {
        this(context, null);
    }

    public AspectRatioTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AspectRatioTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The array is recycled at the end of loadAttributes, which owns it from here on.
        final TypedArray ta = context.obtainStyledAttributes(attrs, StyleableIds2.tripleCAttrs);
        loadAttributes(ta);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AspectRatioTextView(Context context, AttributeSet attrs, int defStyleAttr,
                               int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        final TypedArray ta = context.obtainStyledAttributes(attrs, StyleableIds2.tripleCAttrs);
        loadAttributes(ta);
    }

    /**
     * A non-empty title wins; otherwise both sides are truncated to ints, so 16.0 and 9.0 show
     * "16:9" and 1.5 and 1.0 show "1:1".
     */
    private void updateText() {
        if (!TextUtils.isEmpty(titleText)) {
            setText(titleText);
        } else {
            setText(String.format(Locale.US, "%d:%d", (int) ratioWidth, (int) ratioHeight));
        }
    }

    private void applyColor(int color) {
        // Guarded so the text color can be set even when the paint has not been created yet.
        if (paint != null) {
            paint.setColor(color);
        }
        // The selected state maps to the given color; the {0} entry matches any other state and
        // falls back to the widget color resource.
        setTextColor(new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_selected},
                        new int[]{0}
                },
                new int[]{
                        color,
                        ContextCompat.getColor(getContext(), R.color.ucrop_color_widget)
                }
        ));
    }

    private void loadAttributes(TypedArray attributes) {
        setGravity(Gravity.CENTER_HORIZONTAL);
        titleText = attributes.getString(StyleableIds2.zeroIndex);
        ratioWidth = attributes.getFloat(StyleableIds2.oneIndex, 0f);
        ratioHeight = attributes.getFloat(StyleableIds2.twoIndex, 0f);
        aspectRatio = (ratioWidth == 0 || ratioHeight == 0) ? 0 : ratioWidth / ratioHeight;
        dotSize = getContext().getResources().getDimensionPixelSize(R.dimen.ucrop_size_dot_scale_text_view);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        updateText();
        // Runs after the paint is created so the dot picks up the same active color as the
        // selected text.
        applyColor(getResources().getColor(R.color.ucrop_color_widget_active));
        attributes.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isSelected()) {
            canvas.getClipBounds(bounds);
            // Center x is half the clip width and center y sits dotSize above the bottom; the
            // radius uses integer division, so a dotSize of 8 gives radius 4 and the circle's
            // lowest point lands 4 px above the bottom.
            canvas.drawCircle((bounds.right - bounds.left) / 2f, bounds.bottom - dotSize, dotSize / 2, paint);
        }
    }

    public void setActiveColor(int color) {
        applyColor(color);
        // Redraw so the dot uses the new paint color.
        invalidate();
    }

    /**
     * Replaces the title and both sides together, then rebuilds the text; a null model throws on
     * the first getter.
     */
    public void setAspectRatio(AspectRatio aspectRatio) {
        titleText = aspectRatio.getAspectRatioTitle();
        ratioWidth = aspectRatio.getAspectRatioX();
        ratioHeight = aspectRatio.getAspectRatioY();
        this.aspectRatio = (ratioWidth == 0 || ratioHeight == 0) ? 0 : ratioWidth / ratioHeight;
        updateText();
    }

}
