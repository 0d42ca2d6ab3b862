package com.talmetec;

import android.view.MotionEvent;
import android.view.View;

import com.drarerix.camera.widgets.AdjustBottomView;

/** The bar's right text: confirm. */
public class TextTouchListener implements View.OnTouchListener {
    final AdjustBottomView bottomView;

    public TextTouchListener(AdjustBottomView view) {
        this.bottomView = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && bottomView.bottomClickListener != null) {
            bottomView.bottomClickListener.onConfirm(v);
        }
        return true;
    }
}
