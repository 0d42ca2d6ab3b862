/*
 * Bottom bar holding an icon and a text label, whose own touch listeners handle the finger
 * lifting. dispatchTouchEvent routes only ACTION_UP, by testing the release point against each
 * child's bounds and trying the icon first; every other action returns true without reaching any
 * child. bottomClickListener is public so the outside touch listener classes can read it.
 */
package com.drarerix.camera.widgets;

import android.content.Context;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aisa.beauty.selfie.camera.R;
import com.talmetec.FunctionMode;
import com.talmetec.IconTouchListener;
import com.talmetec.TextTouchListener;
import com.talmetec.ViewModeCallback;

public class AdjustBottomView extends RelativeLayout {
    private TextView bottomText;
    private RelativeLayout container;
    private ImageView iconView;
    public ViewModeCallback bottomClickListener = null;

    public AdjustBottomView(Context context) {
        this(context, null);
    }

    public AdjustBottomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdjustBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflates layout gf into this view itself, so the icon, label and container become its
        // children.
        View view = LayoutInflater.from(context).inflate(R.layout.gf, this);
        iconView = (ImageView) view.findViewById(R.id.zw);
        bottomText = (TextView) view.findViewById(R.id.uu);
        container = (RelativeLayout) view.findViewById(R.id.zv);
        iconView.setOnTouchListener(new IconTouchListener(this));
        bottomText.setOnTouchListener(new TextTouchListener(this));
    }

    /**
     * getX and getY are in this view's space, the same space as the children's left, top, right
     * and bottom, so each Region test is a plain rectangle hit test. Example: icon bounds 0,0 to
     * 100,100 and a release at 50,40 send the event to the icon. The child gets the event with its
     * coordinates unchanged. A release outside both children still returns true.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean result = true;
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                int x = (int) ev.getX();
                int y = (int) ev.getY();
                Region leftRegion = new Region(iconView.getLeft(), iconView.getTop(), iconView.getRight(), iconView.getBottom());
                Region rightRegion = new Region(bottomText.getLeft(), bottomText.getTop(), bottomText.getRight(), bottomText.getBottom());
                if (leftRegion.contains(x, y)) {
                    result = iconView.dispatchTouchEvent(ev);
                } else if (rightRegion.contains(x, y)) {
                    result = bottomText.dispatchTouchEvent(ev);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
        }
        return result;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    public void setFunctionType(FunctionMode mode) {
    }

    /**
     * Only stored in the public field; nothing in this class calls it.
     */
    public void setOnBottomClickListener(ViewModeCallback listener) {
        this.bottomClickListener = listener;
    }
}
