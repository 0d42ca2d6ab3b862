package com.talmetec;

import android.view.View;

import com.drarerix.camera.widgets.AdjustView;

public class AdjustIconClickHandler implements AdjustIconClickListener {
    final AdjustView adjustView;

    public AdjustIconClickHandler(AdjustView view) {
        this.adjustView = view;
    }

    @Override
    public void onAdjustIconClick(int position) {
        switch (position) {
            case 0:
                if (AdjustView.getAdjustListener(adjustView) != null) {
                    AdjustView.getAdjustListener(adjustView).onBitmapReady(AdjustView.getResultBitmap(adjustView));
                }
                break;
            case 1:
                AdjustView.rotateBitmapOf(adjustView);
                break;
            case 2:
                AdjustView.hideAdjustPanelsOf(adjustView);
                adjustView.mLlBrightness.setVisibility(View.VISIBLE);
                AdjustView.setBottomVisibilityOf(adjustView, true);
                break;
            case 3:
                AdjustView.hideAdjustPanelsOf(adjustView);
                adjustView.mLlContrast.setVisibility(View.VISIBLE);
                AdjustView.setBottomVisibilityOf(adjustView, true);
                break;
        }
    }
}
