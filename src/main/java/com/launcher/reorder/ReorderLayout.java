package com.launcher.reorder;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.talmetec.AppIconView;
import com.talmetec.CompleteRunnable;
import com.talmetec.LayoutSettleRunnable;
import com.talmetec.LongPressRunnable;
import com.talmetec.OnItemsSettledListener;
import com.talmetec.ScaleUpdateListener;
import com.talmetec.ViewMoveListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lays its app icons out in slots; in edit mode a long press picks an icon up, and dragging it over
 * another slot moves it there while the others slide along. The new order goes to the
 * {@link OnItemsSettledListener}.
 */
public abstract class ReorderLayout extends FrameLayout implements View.OnTouchListener {
    private AppIconView[] items = new AppIconView[0];
    private int slotHeight;
    private final Point dragOffset = new Point();
    private final Point scrollOffset = new Point();
    private final Point originPoint = new Point();
    private final Point touchPoint = new Point();
    private OnItemsSettledListener itemsSettledListener;
    private AppIconView longPressTarget;
    private boolean dragging;
    private boolean editing;
    private final Runnable longPress = new LongPressRunnable(this);
    private final int touchSlop;

    public ReorderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Centre of slot index (of count) in this view. */
    protected abstract Point getSlot(int index, int count);

    public static void setItems(ReorderLayout owner, AppIconView[] items) {
        owner.items = items;
        owner.requestLayout();
    }

    public static AppIconView[] getItems(ReorderLayout owner) {
        return owner.items;
    }

    public static void setSlotHeight(ReorderLayout owner, int height) {
        owner.slotHeight = height;
    }

    public static void setOffset(View child, float x, float y) {
        child.setTranslationX(x);
        child.setTranslationY(y);
    }

    public static Point getDragOffset(ReorderLayout owner) {
        return owner.dragOffset;
    }

    public static Point getScrollOffset(ReorderLayout owner) {
        return owner.scrollOffset;
    }

    public static Point getOriginPoint(ReorderLayout owner) {
        return owner.originPoint;
    }

    public static OnItemsSettledListener getItemsSettledListener(ReorderLayout owner) {
        return owner.itemsSettledListener;
    }

    public static AppIconView getLongPressTarget(ReorderLayout owner) {
        return owner.longPressTarget;
    }

    public static boolean isDragging(ReorderLayout owner) {
        return owner.dragging;
    }

    public static void setDragging(ReorderLayout owner, boolean dragging) {
        owner.dragging = dragging;
    }

    public void setItemsSettledListener(OnItemsSettledListener listener) {
        itemsSettledListener = listener;
    }

    public boolean isEditing() {
        return editing;
    }

    public void setEditMode(boolean editing) {
        this.editing = editing;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < items.length; i++) {
            Point slot = getSlot(i, items.length);
            View child = items[i];
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            child.layout(slot.x - w / 2, slot.y - h / 2, slot.x - w / 2 + w, slot.y - h / 2 + h);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                originPoint.set((int) event.getX(), (int) event.getY());
                dragOffset.set((int) event.getX(), (int) event.getY());
                touchPoint.set(dragOffset.x, dragOffset.y);
                longPressTarget = findItemAt((int) event.getX(), (int) event.getY());
                if (longPressTarget != null) {
                    postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(event.getX() - originPoint.x, event.getY() - originPoint.y) > touchSlop) {
                    removeCallbacks(longPress);
                }
                break;
            default:
                removeCallbacks(longPress);
                if (!editing) dragging = false;
                break;
        }
        return dragging && editing;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return onTouch(this, event);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!dragging || !editing || longPressTarget == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                dragOffset.offset((int) event.getX() - touchPoint.x, (int) event.getY() - touchPoint.y);
                touchPoint.set((int) event.getX(), (int) event.getY());
                setOffset(longPressTarget, dragOffset.x + scrollOffset.x - originPoint.x,
                        dragOffset.y + scrollOffset.y - originPoint.y);
                int from = Arrays.asList(items).indexOf(longPressTarget), to = nearestSlot(from);
                if (to != from) {
                    List<AppIconView> order = new ArrayList<>(Arrays.asList(items));
                    order.remove(longPressTarget);
                    order.add(to, longPressTarget);
                    // the picked icon keeps its place under the finger: it goes from slot "from" to slot "to"
                    new LayoutSettleRunnable(this, order.toArray(new AppIconView[order.size()]),
                            getSlot(to, items.length), getSlot(from, items.length), longPressTarget).run();
                    for (int i = Math.min(from, to); i <= Math.max(from, to); i++) {
                        if (i == to) continue;
                        Point a = getSlot(i + Integer.signum(to - from), items.length), b = getSlot(i, items.length);
                        ValueAnimator move = ValueAnimator.ofFloat(0f, 1f);
                        move.addUpdateListener(new ViewMoveListener(this, items[i], a.x - b.x, b.x - a.x,
                                a.y - b.y, b.y - a.y));
                        move.start();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                ValueAnimator drop = ValueAnimator.ofFloat(1f, 0f);
                drop.addUpdateListener(new ScaleUpdateListener(this, longPressTarget,
                        longPressTarget.getTranslationX(), longPressTarget.getTranslationY()));
                drop.start();
                postDelayed(new CompleteRunnable(this, items), drop.getDuration());
                break;
        }
        return true;
    }

    private int nearestSlot(int index) {
        Point from = getSlot(index, items.length);
        float x = from.x + items[index].getTranslationX();
        float y = from.y + items[index].getTranslationY();
        int best = 0;
        double bestDistance = Double.MAX_VALUE;
        for (int i = 0; i < items.length; i++) {
            Point slot = getSlot(i, items.length);
            double distance = Math.hypot(slot.x - x, slot.y - y);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = i;
            }
        }
        return Math.min(best, items.length - 1);
    }

    private AppIconView findItemAt(int x, int y) {
        Rect rect = new Rect();
        for (AppIconView item : items) {
            item.getHitRect(rect);
            if (rect.contains(x, y)) return item;
        }
        return null;
    }
}
