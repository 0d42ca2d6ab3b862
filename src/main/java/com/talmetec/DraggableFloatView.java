package com.talmetec;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.PointF;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

/**
 * Represents an always-visible draggable icon which sits on top of everything.
 * Always moves back to the nearest horizontal edge.
 * 
 */
public class DraggableFloatView extends AppCompatImageView {
    private static final Logger3 log = LogFactory.getLogger(DraggableFloatView.class.getSimpleName());
    public static String prefKeyX = StringConstants.decodedString026;
    public static String prefKeyY = StringConstants.decodedString027;

    @Nullable
    private SharedPreferences prefs;
    @NonNull
    private WindowManager windowManager;
    private int statusBarHeight = 0;
    private int touchSlop;
    private PointF touchOffset;
    private PointF downPoint;
    private PointF currentPoint;

    public DraggableFloatView(final Context context) {
        super(context);
        initView(context);
    }

    public DraggableFloatView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DraggableFloatView(final Context context, final AttributeSet attrs,
                              final int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    @UiThread
    private void snapToEdge() {
        final int screenWidth = ViewUtils.getScreenWidth(getContext());
        final WindowManager.LayoutParams params
                = (WindowManager.LayoutParams) getLayoutParams();

        if (params.x != 0 && params.x != screenWidth) {
            int destX = 0;

            if (params.x > screenWidth / 2) {
                destX = screenWidth;
            }

            final ValueAnimator animator
                    = ValueAnimator.ofInt(params.x, destX);

            animator.setDuration(150);
            animator.addUpdateListener(new SnapUpdateListener(this, params));
            animator.addListener(new SnapEndListener(this, params));
            animator.start();
        }
    }

    public static WindowManager.LayoutParams createLayoutParams(Point initialPos) {
        final WindowManager.LayoutParams result
                = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowTypes.getWindowType(),
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, PixelFormat.RGBA_8888);

        result.gravity = Gravity.TOP | Gravity.LEFT;

        // Positioning is handled manually so preferences are respected
        result.x = initialPos.x;
        result.y = initialPos.y;

        return result;
    }

    private void initView(@NonNull final Context context) {
        this.windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        statusBarHeight = ViewUtils.getStatusBarHeight(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @UiThread
    void savePosition(final WindowManager.LayoutParams params) {
        if (prefs != null) {
            prefs.edit()
                    .putInt(prefKeyX, params.x)
                    .putInt(prefKeyY, params.y)
                    .apply();
        }
    }

    final void updateLayout(final WindowManager.LayoutParams params,
                            final boolean save) {
        try {
            windowManager.updateViewLayout(this, params);
        } catch (Exception e) {
        }

        if (save) {
            savePosition(params);
        }
    }

    @NonNull
    private Point loadPosition() {
        final int screenWidth = ViewUtils.getScreenWidth(getContext());
        final int screenHeight = ViewUtils.getScreenHeight();
        final Point result;

        if (prefs == null) {
            result = new Point(screenWidth, screenHeight / 2);
        } else {
            final int x = prefs.getInt(prefKeyX, screenWidth);
            final int y = prefs.getInt(prefKeyY, screenHeight / 2);

            result = new Point(x, y);
        }

        return result;
    }

    public boolean isAtLeftEdge() {
        final Point point = loadPosition();

        return point != null && point.x <= 0;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        snapToEdge();
    }

    @Override
    protected void onConfigurationChanged(Configuration arg0) {
        super.onConfigurationChanged(arg0);
        snapToEdge();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int screenWidth = ViewUtils.getScreenWidth(getContext());
        final WindowManager.LayoutParams params
                = (WindowManager.LayoutParams) getLayoutParams();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchOffset = new PointF(event.getX(), event.getY());
                downPoint = new PointF(event.getRawX(), event.getRawY()
                        - statusBarHeight);
                currentPoint = new PointF(downPoint.x, downPoint.y);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (GeometryUtils.isNearPoint(currentPoint, downPoint, touchSlop)) {
                    params.x = params.x <= screenWidth / 2 ? 0 : screenWidth;

                    updateLayout(params, true);
                    EventTracker.getInstance().trackEvent(StringConstants.decodedString030, String.valueOf(isAtLeftEdge()));
                    performClick();
                } else {
                    snapToEdge();
                }

                break;
            case MotionEvent.ACTION_MOVE:
                currentPoint = new PointF(event.getRawX(), event.getRawY()
                        - statusBarHeight);
                params.x = (int) (currentPoint.x - touchOffset.x);
                params.y = (int) (currentPoint.y - touchOffset.y);

                updateLayout(params, false);
                break;
            default:
                break;
        }

        return true;
    }

    public void setup(@NonNull final SharedPreferences prefs,
                      @DrawableRes final int iconSrc,
                      @Nullable final View.OnClickListener clickListener) {
        this.prefs = prefs;
        setBackgroundResource(iconSrc);
        setOnClickListener(clickListener);
    }

    public boolean addToWindow() {
        boolean success = true;

        try {
            if (getParent() == null) {
                windowManager.addView(this, createLayoutParams(loadPosition()));
            }
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
        }

        return success;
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
}
