/*
 * Sends clicks on a bound native ad view to the InMobi SDK, which records the click and opens the
 * landing page; when nativeAd is null the click does nothing.
 */
package com.talmetec;

import android.view.View;

/**
 *处理原生广告点击事件
 * 
 */
class NativeAdClickListener implements View.OnClickListener{

    final InMobiNativeAd adapter;

    NativeAdClickListener(InMobiNativeAd adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if( this.adapter.nativeAd != null ){
            this.adapter.nativeAd.reportAdClickAndOpenLandingPage();
        }
    }
    
}
