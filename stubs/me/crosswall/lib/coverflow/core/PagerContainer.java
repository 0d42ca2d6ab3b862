// Stand-in for crosswall's coverflow PagerContainer (unserved): a layout around a ViewPager (its first child) that
// shows the neighbouring pages, forwards swipes made beside the pager to it, and turns a tap on a neighbouring page
// into a move to that page and a click for the listener.
package me.crosswall.lib.coverflow.core;

import android.content.Context;
import android.graphics.Point;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import com.talmetec.ItemViewClickListener;

public class PagerContainer extends RelativeLayout implements ViewPager.OnPageChangeListener {
    private ViewPager pager;
    private boolean needsRedraw;
    private ItemViewClickListener pageItemClickListener;
    private final Point center = new Point();
    private final Point initialTouch = new Point();
    private final int touchSlop;

    public PagerContainer(Context context) {
        this(context, null);
    }

    public PagerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(false);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (!(getChildAt(0) instanceof ViewPager)) {
            throw new IllegalStateException("The root child of PagerContainer must be a ViewPager");
        }
        pager = (ViewPager) getChildAt(0);
        pager.addOnPageChangeListener(this);
    }

    public void setPageItemClickListener(ItemViewClickListener listener) {
        pageItemClickListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        center.set(w / 2, h / 2);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            initialTouch.set((int) ev.getX(), (int) ev.getY());
        } else if (ev.getAction() == MotionEvent.ACTION_UP && pager.getAdapter() != null
                && Math.abs(ev.getX() - initialTouch.x) < touchSlop && Math.abs(ev.getY() - initialTouch.y) < touchSlop) {
            onTap(initialTouch.x);
        }
        ev.offsetLocation(center.x - initialTouch.x, center.y - initialTouch.y);
        return pager.dispatchTouchEvent(ev);
    }

    private void onTap(int x) {
        int pageWidth = pager.getWidth() + pager.getPageMargin();
        if (pageWidth <= 0) {
            return;
        }
        int delta = (int) Math.floor((x - pager.getLeft()) / (float) pageWidth);
        int item = Math.max(0, Math.min(pager.getAdapter().getCount() - 1, pager.getCurrentItem() + delta));
        pager.setCurrentItem(item, true);
        if (pageItemClickListener != null) {
            pageItemClickListener.onItemViewClick(pager, item);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (needsRedraw) {
            invalidate();
        }
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        needsRedraw = state != ViewPager.SCROLL_STATE_IDLE;
    }
}
