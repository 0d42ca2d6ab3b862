/*
 * Arranges WheelPageView children as a wheel of pages, one page every 90 degrees, each rotated
 * about a bottom corner so turning the wheel swings pages in and out. A single degree value drives
 * all child rotations through setDegree. setPage snaps that value onto a page, while pageToDegree,
 * shortestDelta and the two clamp methods convert between page indices and rotation deltas, with
 * the sign flipped for right gravity. refreshItems must run after the children are added, because
 * layout, touch and edit-mode code read the items array it builds. Touches go to the current page,
 * and enableEditMode fills the first three pages with app lists from LauncherManager.
 */
package com.ua.fenbetec;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.bez.kr.WheelPageView;
import com.talmetec.LauncherManager;
import com.talmetec.AppInfo2;
import com.talmetec.WindowTypes;
import com.talmetec.GeometryUtils;
import com.talmetec.ViewUtils;
import com.talmetec.AppIconView;
import com.talmetec.PrimaryPageCallback;
import com.talmetec.SecondaryPageCallback;
import com.talmetec.AppItemClickListener;
import com.talmetec.Logger3;
import com.talmetec.LogFactory;

import java.util.ArrayList;
import java.util.List;

public class WheelLayout extends FrameLayout implements View.OnTouchListener {

    private static final Logger3 LOG = LogFactory.getLogger(WheelLayout.class.getSimpleName());
    /**
     * Index of the current page in items; setPage sets it to the given index.
     */
    private int page;
    /**
     * Wheel rotation. With items present it is wrapped by GeometryUtils.modulo; before
     * refreshItems it holds the raw value.
     */
    private float degree;
    private PointF pivot = new PointF();
    private WheelPageView[] items;
    private WheelPageView firstItem;
    private WheelPageView secondItem;
    private WheelPageView thirdItem;
    /**
     * One listener instance shared by every app icon bound in enableEditMode.
     */
    private final View.OnClickListener clickListener;

    public WheelLayout(Context context) {
        super(context);
        page = 0;
        clickListener = new AppItemClickListener(this);
        init(context);
    }

    public WheelLayout(Context context,
                       AttributeSet attrs) {
        super(context, attrs);
        page = 0;
        clickListener = new AppItemClickListener(this);
        init(context);
    }

    public WheelLayout(Context context,
                       AttributeSet attrs,
                       int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        page = 0;
        clickListener = new AppItemClickListener(this);
        init(context);
    }

    public static WheelPageView getSecondItem(WheelLayout layout) {
        return layout.secondItem;
    }

    public static View.OnClickListener getClickListener(WheelLayout layout) {
        return layout.clickListener;
    }

    /**
     * Raw List return type; its elements are AppInfo2.
     */
    public static List filterTaggedInfo(WheelLayout layout,
                                        AppIconView[] icons) {
        return layout.collectAppInfos(icons);
    }

    private List<AppInfo2> collectAppInfos(AppIconView[] icons) {
        List<AppInfo2> list = new ArrayList<>();
        // A null or empty array returns an empty list without calling arrangeApps.
        if (icons != null && icons.length > 0) {
            int count = icons.length;
            for (int i = 0; i < count; ++i) {
                Object tag = icons[i].getTag();
                // Selection checks the tag's type, but the element added comes from getAppInfo,
                // not from the tag.
                if (tag instanceof AppInfo2) {
                    list.add(icons[i].getAppInfo());
                }
            }

            list = WindowTypes.arrangeApps(list);
        }

        return list;
    }

    /**
     * Runs from every constructor before any children exist; setPage(0) then only records degree
     * 0, because items is still null.
     */
    private void init(Context context) {
        context.getResources();
        this.setPersistentDrawingCache(3);
        this.setDrawingCacheBackgroundColor(-16777216);
        this.setPage(0);
    }

    public static WheelPageView getFirstItem(WheelLayout layout) {
        return layout.firstItem;
    }

    /**
     * Collects WheelPageView children in child order and skips other views. At least three must
     * exist, since the first three are read by index; the stored degree is then reapplied so the
     * rotations match.
     */
    public void refreshItems() {
        ArrayList<WheelPageView> tempList = new ArrayList<>();
        for (int i = 0; i < this.getChildCount(); i++) {
            View child = this.getChildAt(i);
            if (child instanceof WheelPageView) {
                tempList.add((WheelPageView) child);
            }
        }
        items = new WheelPageView[tempList.size()];
        tempList.toArray(items);
        firstItem = items[0];
        secondItem = items[1];
        thirdItem = items[2];
        this.setDegree(degree);
    }

    /**
     * Returns the 90-degree page spacing, which the other methods write as a literal.
     */
    public float getAngle() {
        return 90f;
    }

    public float getDegree() {
        return degree;
    }

    public int getPage() {
        return page;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    protected void onLayout(boolean changed,
                            int left,
                            int top,
                            int right,
                            int bottom) {
        // Each page pivots on its bottom-left corner under left gravity and its bottom-right
        // otherwise. This reads items, so refreshItems must have run before the first layout pass.
        super.onLayout(changed, left, top, right, bottom);
        boolean leftGravity = ViewUtils.isLeftGravity(this);
        pivot = new PointF(0, bottom - top);
        WheelPageView[] pages = items;
        int count = pages.length;
        for (int i = 0; i < count; i++) {
            WheelPageView item = pages[i];
            float pivotX = leftGravity ? 0f : (float) item.getWidth();
            item.setPivotX(pivotX);
            item.setPivotY(item.getHeight());
        }
    }

    @Override
    public boolean onTouch(View v,
                           MotionEvent event) {
        // Forwards the event to the current page as if it had been touched directly; page must be
        // a valid index into items.
        WheelPageView current = items[page];
        return current.onTouch(current, event);
    }

    /**
     * Returns the rotation delta from angle to the page after the current one. With left gravity
     * and three pages, target 90 and current 0 give 90, and target 0 with current 180 gives 270 +
     * (0 - 180) = 90.
     */
    public float clampDegreeLeft(float angle) {
        boolean leftGravity = ViewUtils.isLeftGravity(this);
        float fullTurn = leftGravity ? (float) (items.length * 90) : (float) (-items.length * 90);
        float current = GeometryUtils.modulo(angle, fullTurn);
        float target = this.pageToDegree(GeometryUtils.nextIndex(this.getPage(), items.length));
        if (target > current) {
            if (leftGravity) {
                angle = target - current;
            } else {
                angle = fullTurn + (target - current);
            }
        } else {
            angle = leftGravity ? fullTurn + (target - current) : target - current;
        }

        return angle;
    }

    /**
     * With three pages, left gravity maps indices 0, 1, 2 to 0, 90, 180; right gravity maps them
     * to 0, -90, -180.
     */
    public float pageToDegree(int pageIndex) {
        return (float) (ViewUtils.isLeftGravity(this) ? 90 * pageIndex : pageIndex * -1 * 90);
    }

    /**
     * Returns whichever is smaller in size: the direct difference or that difference plus one full
     * turn. Left gravity, three pages, page 0, angle 250: the direct difference is -250 and plus
     * 270 it is 20, so 20 is returned.
     */
    public float shortestDelta(int pageIndex,
                               float angle) {
        angle = this.pageToDegree(pageIndex) - angle;
        float fullTurn = ViewUtils.isLeftGravity(this) ? (float) (items.length * 90) : (float) (-items.length * 90);
        if (Math.abs(angle) < Math.abs(angle + fullTurn)) {
            fullTurn = angle;
        } else {
            fullTurn += angle;
        }
        return fullTurn;
    }

    public boolean isEditing() {
        // False when items is unset or empty; otherwise the current page decides.
        boolean editing = false;
        if (this.items != null && this.items.length > 0) {
            editing = this.items[this.page].isEditing();
        }

        return editing;
    }

    public void setDegree(float newDegree) {
        // The raw value is stored first so a call made before refreshItems is kept and reapplied
        // there.
        degree = newDegree;
        if (items != null) {
            boolean leftGravity = ViewUtils.isLeftGravity(this);
            // With three pages and left gravity the wrap range runs from -180 to 270, and child i
            // gets degree - 90 * i. So degree 90 gives the children 90, 0 and -90.
            float rangeStart = leftGravity ? (float) (-items.length * 90 + 90) : (float) (items.length * 90 - 90);
            float rangeEnd = leftGravity ? (float) (items.length * 90) : (float) (items.length * -1 * 90);
            degree = GeometryUtils.modulo(newDegree, rangeEnd);
            int step = leftGravity ? -90 : 90;
            int index = 0;
            while (index < items.length) {
                items[index].setRotation(GeometryUtils.wrapToRange(degree + (float) (step * index), rangeStart, rangeEnd));
                ++index;
            }

            this.invalidate();
        }
    }

    public void setPage(int pageIndex) {
        page = pageIndex;
        // Snaps the wheel exactly onto that page's angle, with no animation.
        this.setDegree(this.pageToDegree(pageIndex));
        this.invalidate();
    }

    /**
     * Mirror of clampDegreeLeft toward the previous page, with the comparison reversed; with left
     * gravity and three pages, target 0 and current 90 give 0 - 90 = -90.
     */
    public float clampDegreeRight(float angle) {
        boolean leftGravity = ViewUtils.isLeftGravity(this);
        float fullTurn = leftGravity ? (float) (items.length * 90) : (float) (-items.length * 90);
        float current = GeometryUtils.modulo(angle, fullTurn);
        float target = this.pageToDegree(GeometryUtils.previousIndex(this.getPage(), items.length));
        if (target < current) {
            if (leftGravity) {
                angle = target - current;
            } else {
                angle = fullTurn + (target - current);
            }
        } else {
            angle = leftGravity ? fullTurn + (target - current) : target - current;
        }

        return angle;
    }

    public void disableEditMode() {
        // Turns edit mode off on every page; an unset or empty items array does nothing.
        if (items != null && items.length > 0) {
            WheelPageView[] pages = items;
            int count = pages.length;
            for (int i = 0; i < count; i++) {
                pages[i].setEditMode(false);
            }
        }
    }

    /**
     * Needs refreshItems first because it dereferences the first three pages. The first and second
     * pages get the pinned and recent app lists with their own edit callbacks; the third gets the
     * most-used list and no callback.
     */
    public void enableEditMode() {
        LauncherManager launcherManager = LauncherManager.getInstance(this.getContext());
        firstItem.bindApps(WindowTypes.buildAppList(this.getContext(), launcherManager.getPinnedApps(), 9, WindowTypes.TYPE_PINNED), true, clickListener);
        firstItem.setEditCallback(new PrimaryPageCallback(this, launcherManager));
        secondItem.bindApps(WindowTypes.buildAppList(this.getContext(), launcherManager.getRecentApps(), 9, WindowTypes.TYPE_RECENT), true, clickListener);
        secondItem.setEditCallback(new SecondaryPageCallback(this, launcherManager));
        thirdItem.bindApps(launcherManager.getMostUsedApps(), false, clickListener);
    }

}
