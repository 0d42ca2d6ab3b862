package com.talmetec;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Represents an always-visible icon which sits on top of everything,
 * docked to the bottom left or bottom right corner.
 * 
 */
public class FloatingIcon extends FrameLayout {
    private static final Logger3 log = LogFactory.getLogger(FloatingIcon.class.getSimpleName());

    @NonNull
    private WindowManager windowManager;
    ImageView icon;
    @Nullable
    OnSideChangedListener listener;
    int imageWidth;
    int imageHeight;
    final boolean isOnLeft;
    boolean autoMinimize = true;

    float scale = 1;
    private final float widthRatio = 1f/3f;

    public FloatingIcon(final Context context) {
        super(context);
        isOnLeft = true;
        initView(context);
    }

    public FloatingIcon(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        isOnLeft = true;
        initView(context);
    }

    public FloatingIcon(final Context context, final AttributeSet attrs,
                        final int defStyle) {
        super(context, attrs, defStyle);
        isOnLeft = true;
        initView(context);
    }

    public FloatingIcon(final Context context, final boolean isOnLeft) {
        super(context);
        this.isOnLeft = isOnLeft;
        initView(context);
    }

    public static WindowManager.LayoutParams createLayoutParams(boolean isOnLeft) {
        final WindowManager.LayoutParams result
                = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowTypes.getWindowType(),
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                        | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                        | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                PixelFormat.TRANSLUCENT);

        result.gravity = isOnLeft ? Gravity.BOTTOM | Gravity.LEFT : Gravity.BOTTOM
                | Gravity.RIGHT;

        result.x = 0;
        result.y = 0;

        return result;
    }

    void resizeAfter(final long millis) {
        ViewGroup.LayoutParams layoutparams = this.icon.getLayoutParams();
        layoutparams.width = (int)(imageWidth * scale * widthRatio);
        layoutparams.height = (int)(imageHeight * scale);
        icon.setLayoutParams(layoutparams);
        // Restore the full size after the delay
        removeCallbacks(resizeRunnable);
        postDelayed(resizeRunnable, millis);
    }

    private void initView(@NonNull final Context context) {
            // Setup icon
        this.windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        icon = new ImageView(context);
        icon.setScaleType(ImageView.ScaleType.FIT_XY);
        Drawable d = getResources().getDrawable(DrawableResIds.iconHome);
        imageWidth = d.getIntrinsicWidth();
        imageHeight = d.getIntrinsicHeight();
        icon.setImageResource(isOnLeft ? DrawableResIds.iconHome : DrawableResIds.iconHome);
        addView(icon, new FrameLayout.LayoutParams(
                (int)(imageWidth * scale),
                (int)(imageHeight * scale)));
        final int slop = ViewConfiguration.get(context).getScaledTouchSlop() * 2;

        // Setup touch listener
        final DragDetector dragDetector = new DragDetector(getContext(),
                new ScaleCallback(this),
                new NotifyRunnable(this),
                new AutoMinimizeRunnable(this),
                slop, slop * 2);

        setOnTouchListener(new TouchWrapper(this, dragDetector));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setListener(@Nullable final OnSideChangedListener listener) {
        this.listener = listener;
    }

    public boolean addToWindow() {
        boolean success = true;

        try {
            if (getParent() == null) {
                windowManager.addView(this, createLayoutParams(isOnLeft));
            }
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
        }

        return success;
    }

    public void setAutoMinimize(boolean value) {
        this.autoMinimize = value;
    }

    public void setScale(float value) {
        if (value != this.scale) {
            this.scale = value;
            removeCallbacks(resizeRunnable);
            postDelayed(resizeRunnable, 0);
        }
    }

    public boolean removeFromWindow() {
        boolean success = true;

        try {
            if (getParent() != null) {
                windowManager.removeView(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
        }

        return success;
    }

    private final Runnable resizeRunnable = new ResizeRunnable(this);
}
