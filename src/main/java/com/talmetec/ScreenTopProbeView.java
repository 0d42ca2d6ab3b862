package com.talmetec;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.WindowManager;

/**
 * One pixel wide, full height overlay view; each global layout of it
 * reloads the launcher manager.
 *
 */
public class ScreenTopProbeView extends AppCompatImageView {
    private static final Logger3 log = LogFactory.getLogger(ScreenTopProbeView.class.getSimpleName());
    @NonNull
    private WindowManager windowManager;

    public ScreenTopProbeView(final Context context) {
        super(context);
        initView(context);
    }

    public ScreenTopProbeView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ScreenTopProbeView(final Context context, final AttributeSet attrs,
                              final int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public static WindowManager.LayoutParams createLayoutParams() {
        final WindowManager.LayoutParams result = new WindowManager.LayoutParams(1,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, PixelFormat.RGBA_8888);

        result.gravity = Gravity.TOP | Gravity.LEFT;
        result.x = 0;
        result.y = 0;

        return result;
    }

    private void initView(@NonNull final Context context) {
        windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        getViewTreeObserver().addOnGlobalLayoutListener(new LayoutWatcher(this, context));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onConfigurationChanged(Configuration arg0) {
        super.onConfigurationChanged(arg0);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public boolean isAtScreenTop() {
        final int[] location = new int[2];

        getLocationOnScreen(location);

        return location[1] == 0;
    }

    public void addToWindow() {
        try {
            if (getParent() == null) {
                windowManager.addView(this, createLayoutParams());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
