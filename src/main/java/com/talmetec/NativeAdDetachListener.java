/*
 * Removes the adapter's click listener from the ad view when the view leaves its window; attaching
 * the view again does nothing.
 */
package com.talmetec;

import android.view.View;

/**
 * 广告视图从窗口分离时取消注册点击事件
 * 
 */
class NativeAdDetachListener implements View.OnAttachStateChangeListener{

    final InMobiNativeAd adapter;

    NativeAdDetachListener(InMobiNativeAd adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        //取消注册点击事件
        adapter.unregisterClick(view);
    }
}
