package com.talmetec;

import android.view.MotionEvent;
import android.view.View;

import com.drarerix.camera.widgets.AdjustBottomView;

/** The bar's left icon: cancel. */
public class IconTouchListener implements View.OnTouchListener {
    final AdjustBottomView bottomView;

    public IconTouchListener(AdjustBottomView view) {
        this.bottomView = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && bottomView.bottomClickListener != null) {
            bottomView.bottomClickListener.onCancel(v);
        }
        return true;
    }
}
