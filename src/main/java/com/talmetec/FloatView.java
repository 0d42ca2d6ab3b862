package com.talmetec;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.TextView;

/** The network-speed window: shows the speed, can be dragged, and a tap opens the app. */
public class FloatView extends TextView {
    public int viewWidth;
    public int viewHeight;
    private WindowManager.LayoutParams params;
    private float downX, downY, startX, startY;
    private final int touchSlop;

    public FloatView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(0xFFFFFFFF);
        setTextSize(11);
        setBackgroundColor(0x99000000);
        setText("0 B/s");
        viewWidth = ViewUtils.dpToPx(context, 72);
        viewHeight = ViewUtils.dpToPx(context, 24);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setParams(WindowManager.LayoutParams params) {
        this.params = params;
    }

    public void setSpeedText(String text) {
        setText(text);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                startX = params.x;
                startY = params.y;
                break;
            case MotionEvent.ACTION_MOVE:
                params.x = (int) (startX + event.getRawX() - downX);
                params.y = (int) (startY + event.getRawY() - downY);
                try {
                    ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(this, params);
                } catch (Exception e) {
                }
                break;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getRawX() - downX) < touchSlop && Math.abs(event.getRawY() - downY) < touchSlop) {
                    FloatWindow.launchMainActivity(getContext());
                }
                break;
        }
        return true;
    }
}
