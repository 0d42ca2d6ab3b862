package com.pager.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.talmetec.ViewUtils;

/**
 * The header tabs of the wheel: its children stand on an arc around the corner, {@link #getAngle()}
 * apart, and turn with the wheel. The tab of the current page stands upright; a tap on a tab reports its page.
 */
public class Carousel extends FrameLayout implements View.OnClickListener {
    public interface OnItemClickListener {
        void onItemClick(int page);
    }

    private int page;
    private float degree;
    private OnItemClickListener listener;

    public Carousel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setOnClickListener(this);
        }
        setDegree(degree);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        boolean leftSide = ViewUtils.isLeftGravity(this);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setPivotX(leftSide ? -child.getLeft() : getWidth() - child.getLeft());
            child.setPivotY(getHeight() - child.getTop());
        }
    }

    @Override
    public void onClick(View v) {
        if (listener != null) listener.onItemClick(indexOfChild(v));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
        setDegree(-getAngle() * page);
    }

    public int getPageCount() {
        return getChildCount();
    }

    public float getAngle() {
        return 30f;
    }

    public float getDegree() {
        return degree;
    }

    public void setDegree(float degree) {
        this.degree = degree;
        float sign = ViewUtils.isLeftGravity(this) ? 1 : -1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setRotation(sign * (degree + getAngle() * i));
            child.setAlpha(Math.abs(degree + getAngle() * i) < getAngle() ? 1f : 0.5f);
        }
    }
}
