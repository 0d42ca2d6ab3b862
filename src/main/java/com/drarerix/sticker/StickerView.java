package com.drarerix.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.aisa.beauty.selfie.camera.R;
import com.talmetec.CircleIcon;
import com.talmetec.FlipIconEvent;
import com.talmetec.RemoveIconEvent;
import com.talmetec.Sticker;
import com.talmetec.TextSticker;

import java.util.ArrayList;
import java.util.List;

/**
 * Surface holding the stickers and text stickers: move, pinch zoom/rotate, flip and delete them,
 * and paint them onto another canvas.
 */
public class StickerView extends FrameLayout {

    public interface OnStickerOperationListener {
        void onStickerClicked(Sticker sticker);

        void onStickerDeleted(Sticker sticker);

        void onStickerDragFinished(Sticker sticker);

        void onStickerZoomFinished(Sticker sticker);

        void onStickerFlipped(Sticker sticker);

        void onStickerDoubleTapped(Sticker sticker);
    }

    public static final int LEFT_TOP = 0;
    public static final int RIGHT_TOP = 1;
    public static final int RIGHT_BOTTOM = 3;

    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_ZOOM_WITH_TWO_FINGER = 2;
    private static final int MODE_ICON = 3;
    private static final long DOUBLE_TAP_TIMEOUT = 300;

    private final List<Sticker> stickers = new ArrayList<>();
    private final List<CircleIcon> icons = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix downMatrix = new Matrix();
    private final Matrix moveMatrix = new Matrix();
    private final int touchSlop;

    private Sticker handlingSticker;
    private CircleIcon currentIcon;
    private CircleIcon flipIcon;
    private int currentMode = MODE_NONE;
    private float downX, downY, oldDistance, oldRotation;
    private PointF midPoint = new PointF();
    private long lastClickTime;
    private Sticker lastClickSticker;

    private boolean locked;
    private boolean showIcons = true;
    private boolean constrained;
    private boolean startEdit;
    private boolean funOverturn;
    private float inverseScaleX = 1f, inverseScaleY = 1f;
    private int textColor = Color.WHITE;
    private Typeface textTypeface;

    private OnStickerEditStateChangeListener onEditChangeListener;
    private OnStickerOperationListener onStickerOperationListener;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2);
        iconPaint.setColor(0x80000000);
        CircleIcon deleteIcon = new CircleIcon(ContextCompat.getDrawable(context, R.drawable.sticker_ic_close), LEFT_TOP);
        deleteIcon.setListener(new RemoveIconEvent());
        flipIcon = new CircleIcon(ContextCompat.getDrawable(context, R.drawable.sticker_ic_flip), RIGHT_TOP);
        flipIcon.setListener(new FlipIconEvent());
        CircleIcon zoomIcon = new CircleIcon(ContextCompat.getDrawable(context, R.drawable.sticker_ic_zoom), RIGHT_BOTTOM);
        zoomIcon.setListener(new StickerIconEvent() {
            @Override
            public void onActionDown(StickerView stickerView, MotionEvent event) {
            }

            @Override
            public void onActionMove(StickerView stickerView, MotionEvent event) {
                stickerView.zoomAndRotateCurrentSticker(event);
            }

            @Override
            public void onActionUp(StickerView stickerView, MotionEvent event) {
                if (onStickerOperationListener != null && handlingSticker != null) {
                    onStickerOperationListener.onStickerZoomFinished(handlingSticker);
                }
            }
        });
        icons.add(deleteIcon);
        icons.add(flipIcon);
        icons.add(zoomIcon);
    }

    // ---- content ----

    public void addSticker(Sticker sticker) {
        if (sticker == null) {
            return;
        }
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        int height = getHeight() > 0 ? getHeight() : width;
        float scale = Math.min(width / 2f / Math.max(1, sticker.getWidth()), height / 2f / Math.max(1, sticker.getHeight()));
        sticker.getMatrix().reset();
        sticker.getMatrix().postScale(scale, scale);
        sticker.getMatrix().postTranslate((width - sticker.getWidth() * scale) / 2f,
                (height - sticker.getHeight() * scale) / 2f);
        stickers.add(sticker);
        handlingSticker = sticker;
        invalidate();
    }

    public void addText(String text) {
        TextSticker sticker = new TextSticker(getContext());
        sticker.setTextColor(textColor);
        if (textTypeface != null) {
            sticker.setTypeface(textTypeface);
        }
        sticker.setText(text);
        addSticker(sticker);
    }

    public void replaceText(String text) {
        if (handlingSticker instanceof TextSticker) {
            ((TextSticker) handlingSticker).setText(text);
            invalidate();
        }
    }

    public void setTextColor(int color) {
        textColor = color;
        if (handlingSticker instanceof TextSticker) {
            ((TextSticker) handlingSticker).setTextColor(color);
            invalidate();
        }
    }

    /** @param path a font file, or "" for the default typeface */
    public void setTextTypeface(String path) {
        textTypeface = TextUtils.isEmpty(path) ? Typeface.DEFAULT : Typeface.createFromFile(path);
        if (handlingSticker instanceof TextSticker) {
            ((TextSticker) handlingSticker).setTypeface(textTypeface);
            invalidate();
        }
    }

    public int getStickerCount() {
        return stickers.size();
    }

    public void setHandlingSticker(Sticker sticker) {
        handlingSticker = sticker;
    }

    /** Paints the stickers only, without border and handles. */
    public void drawStickers(Canvas canvas) {
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
    }

    public void removeCurrentSticker() {
        if (handlingSticker == null) {
            return;
        }
        Sticker removed = handlingSticker;
        stickers.remove(removed);
        handlingSticker = null;
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerDeleted(removed);
        }
        invalidate();
    }

    /** @param direction 0 flips horizontally, anything else vertically */
    public void flipCurrentSticker(int direction) {
        if (handlingSticker == null) {
            return;
        }
        PointF center = new PointF(handlingSticker.getWidth() / 2f, handlingSticker.getHeight() / 2f);
        if (direction == 0) {
            handlingSticker.getMatrix().preScale(-1, 1, center.x, center.y);
        } else {
            handlingSticker.getMatrix().preScale(1, -1, center.x, center.y);
        }
        handlingSticker.setFlipped(!handlingSticker.isFlipped());
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerFlipped(handlingSticker);
        }
        invalidate();
    }

    // ---- state and options ----

    public void finishEdit() {
        handlingSticker = null;
        currentIcon = null;
        currentMode = MODE_NONE;
        invalidate();
    }

    public void setStartEdit(boolean startEdit) {
        this.startEdit = startEdit;
    }

    /** The flip handle is offered only when set (sticker mode). */
    public void setFunOverturn(boolean funOverturn) {
        this.funOverturn = funOverturn;
        invalidate();
    }

    /** Keeps the handles the same size on screen while the parent is zoomed. */
    public void setInverseScale(float scaleX, float scaleY) {
        inverseScaleX = scaleX;
        inverseScaleY = scaleY;
        invalidate();
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setShowIcons(boolean showIcons) {
        this.showIcons = showIcons;
    }

    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public void setOnEditChangeListener(OnStickerEditStateChangeListener listener) {
        this.onEditChangeListener = listener;
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.onStickerOperationListener = listener;
    }

    // ---- drawing ----

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        drawStickers(canvas);
        if (handlingSticker == null || locked) {
            return;
        }
        float[] p = handlingSticker.getMappedBoundPoints();
        canvas.drawLine(p[0], p[1], p[2], p[3], borderPaint);
        canvas.drawLine(p[0], p[1], p[4], p[5], borderPaint);
        canvas.drawLine(p[2], p[3], p[6], p[7], borderPaint);
        canvas.drawLine(p[6], p[7], p[4], p[5], borderPaint);
        if (!showIcons) {
            return;
        }
        for (CircleIcon icon : icons) {
            if (icon == flipIcon && !funOverturn) {
                continue;
            }
            placeIcon(icon, p);
            icon.drawIcon(canvas, iconPaint);
        }
    }

    private void placeIcon(CircleIcon icon, float[] p) {
        int index = icon.getPosition() * 2;
        icon.setCenterX(p[index]);
        icon.setCenterY(p[index + 1]);
        float radius = icon.getRadius();
        Matrix matrix = icon.getMatrix();
        matrix.reset();
        float scale = 2 * radius / Math.max(1, icon.getWidth());
        matrix.postScale(scale, scale);
        matrix.postTranslate(p[index] - radius, p[index + 1] - radius);
        matrix.postScale(inverseScaleX, inverseScaleY, p[index], p[index + 1]);
    }

    // ---- touch ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (locked) {
            return super.onInterceptTouchEvent(ev);
        }
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            return findIcon(ev.getX(), ev.getY()) != null || findSticker(ev.getX(), ev.getY()) != null;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!onTouchDown(event)) {
                    return false;
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                oldDistance = distance(event);
                oldRotation = rotation(event);
                midPoint = midPoint(event);
                if (handlingSticker != null && handlingSticker.contains(event.getX(1), event.getY(1))
                        && currentMode != MODE_ICON) {
                    downMatrix.set(handlingSticker.getMatrix());
                    currentMode = MODE_ZOOM_WITH_TWO_FINGER;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                handleMove(event);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                onTouchUp(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (currentMode == MODE_ZOOM_WITH_TWO_FINGER && handlingSticker != null
                        && onStickerOperationListener != null) {
                    onStickerOperationListener.onStickerZoomFinished(handlingSticker);
                }
                currentMode = MODE_NONE;
                break;
        }
        return true;
    }

    private boolean onTouchDown(MotionEvent event) {
        currentMode = MODE_DRAG;
        downX = event.getX();
        downY = event.getY();
        currentIcon = findIcon(downX, downY);
        if (currentIcon != null) {
            currentMode = MODE_ICON;
            PointF center = handlingSticker.getMappedCenterPoint();
            midPoint = center;
            oldDistance = distance(center.x, center.y, downX, downY);
            oldRotation = rotation(center.x, center.y, downX, downY);
            downMatrix.set(handlingSticker.getMatrix());
            currentIcon.onActionDown(this, event);
        } else {
            handlingSticker = findSticker(downX, downY);
        }
        if (handlingSticker == null) {
            currentMode = MODE_NONE;
            invalidate();
            return false;
        }
        downMatrix.set(handlingSticker.getMatrix());
        if (!startEdit) {
            startEdit = true;
            if (onEditChangeListener != null) {
                onEditChangeListener.onStartEdit();
            }
        }
        invalidate();
        return true;
    }

    private void handleMove(MotionEvent event) {
        if (handlingSticker == null) {
            return;
        }
        switch (currentMode) {
            case MODE_DRAG:
                moveMatrix.set(downMatrix);
                moveMatrix.postTranslate(event.getX() - downX, event.getY() - downY);
                handlingSticker.getMatrix().set(moveMatrix);
                if (constrained) {
                    constrainSticker(handlingSticker);
                }
                break;
            case MODE_ZOOM_WITH_TWO_FINGER:
                float newDistance = distance(event);
                float newRotation = rotation(event);
                moveMatrix.set(downMatrix);
                moveMatrix.postScale(newDistance / oldDistance, newDistance / oldDistance, midPoint.x, midPoint.y);
                moveMatrix.postRotate(newRotation - oldRotation, midPoint.x, midPoint.y);
                handlingSticker.getMatrix().set(moveMatrix);
                break;
            case MODE_ICON:
                if (currentIcon != null) {
                    currentIcon.onActionMove(this, event);
                }
                break;
        }
    }

    private void onTouchUp(MotionEvent event) {
        long now = event.getEventTime();
        if (currentMode == MODE_ICON && currentIcon != null && handlingSticker != null) {
            currentIcon.onActionUp(this, event);
        } else if (currentMode == MODE_DRAG && handlingSticker != null) {
            boolean click = Math.abs(event.getX() - downX) < touchSlop && Math.abs(event.getY() - downY) < touchSlop;
            if (onStickerOperationListener != null) {
                if (click) {
                    onStickerOperationListener.onStickerClicked(handlingSticker);
                    if (lastClickSticker == handlingSticker && now - lastClickTime < DOUBLE_TAP_TIMEOUT) {
                        onStickerOperationListener.onStickerDoubleTapped(handlingSticker);
                    }
                } else {
                    onStickerOperationListener.onStickerDragFinished(handlingSticker);
                }
            }
            lastClickSticker = click ? handlingSticker : null;
            lastClickTime = now;
        }
        currentMode = MODE_NONE;
        currentIcon = null;
        invalidate();
    }

    /** Scales and rotates the handled sticker around its centre, following the zoom handle. */
    public void zoomAndRotateCurrentSticker(MotionEvent event) {
        if (handlingSticker == null) {
            return;
        }
        float newDistance = distance(midPoint.x, midPoint.y, event.getX(), event.getY());
        float newRotation = rotation(midPoint.x, midPoint.y, event.getX(), event.getY());
        moveMatrix.set(downMatrix);
        moveMatrix.postScale(newDistance / oldDistance, newDistance / oldDistance, midPoint.x, midPoint.y);
        moveMatrix.postRotate(newRotation - oldRotation, midPoint.x, midPoint.y);
        handlingSticker.getMatrix().set(moveMatrix);
    }

    private void constrainSticker(Sticker sticker) {
        PointF center = sticker.getMappedCenterPoint();
        float moveX = 0, moveY = 0;
        if (center.x < 0) moveX = -center.x;
        if (center.x > getWidth()) moveX = getWidth() - center.x;
        if (center.y < 0) moveY = -center.y;
        if (center.y > getHeight()) moveY = getHeight() - center.y;
        sticker.getMatrix().postTranslate(moveX, moveY);
    }

    private CircleIcon findIcon(float x, float y) {
        if (handlingSticker == null || !showIcons) {
            return null;
        }
        float[] p = handlingSticker.getMappedBoundPoints();
        for (CircleIcon icon : icons) {
            if (icon == flipIcon && !funOverturn) {
                continue;
            }
            int index = icon.getPosition() * 2;
            float radius = icon.getRadius() * Math.max(inverseScaleX, inverseScaleY);
            if (distance(p[index], p[index + 1], x, y) <= radius * 1.5f) {
                return icon;
            }
        }
        return null;
    }

    private Sticker findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    private static float distance(MotionEvent event) {
        if (event.getPointerCount() < 2) return 0f;
        return distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
    }

    private static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x1 - x2, y1 - y2);
    }

    private static float rotation(MotionEvent event) {
        if (event.getPointerCount() < 2) return 0f;
        return rotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
    }

    private static float rotation(float x1, float y1, float x2, float y2) {
        return (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
    }

    private static PointF midPoint(MotionEvent event) {
        if (event.getPointerCount() < 2) return new PointF();
        return new PointF((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
    }
}
