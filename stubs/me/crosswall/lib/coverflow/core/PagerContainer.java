// Stand-in for crosswall's coverflow PagerContainer (unserved): a layout holding a ViewPager whose neighbouring
// pages stay visible beside it; touches beside the pager are handed to it, and a tap there moves to the page drawn
// under the finger and tells the listener.
package me.crosswall.lib.coverflow.core;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import com.talmetec.ItemViewClickListener;

public class PagerContainer extends RelativeLayout {
    private ViewPager pager;
    private ItemViewClickListener listener;
    private float downX;
    private float downY;

    public PagerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(false);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ViewPager) {
                pager = (ViewPager) getChildAt(i);
            }
        }
    }

    public void setPageItemClickListener(ItemViewClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        ev.offsetLocation(-pager.getLeft(), -pager.getTop());
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_UP && pager.getAdapter() != null && pager.getWidth() > 0
                && Math.hypot(ev.getX() - downX, ev.getY() - downY) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            int page = pager.getCurrentItem() + (int) Math.floor(downX / (pager.getWidth() + pager.getPageMargin()));
            page = Math.max(0, Math.min(pager.getAdapter().getCount() - 1, page));
            pager.setCurrentItem(page, true);
            if (listener != null) {
                listener.onItemViewClick(pager, page);
            }
        }
        boolean handled = pager.dispatchTouchEvent(ev);
        ev.offsetLocation(pager.getLeft(), pager.getTop());
        return handled;
    }
}
