/*
 * Loads an InMobi native ad and binds its content into a layout supplied by the caller. loadAd
 * wraps and saves the callback, runs the InMobi checks, and starts a load whose
 * InMobiNativeListener fills customContent and reports success. inflate then asks the AdSpec for a
 * view holder and fills whichever of its views exist with the title, body, call-to-action text,
 * icon and main image. After that it reports the binding, starts impression tracking with a detach
 * listener, and finally routes clicks on the whole ad view to the SDK. The text and icon come from
 * the SDK object, while the main image comes only from the parsed custom content.
 */
package com.talmetec;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.inmobi.ads.InMobiNative;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Map;

public class InMobiNativeAd extends AdAdapter {

    private static final Logger3 logger = LogFactory.getLogger(AdConstants.TAG_INMOBI_NATIVE);

    @Override
    public void loadAd(Context context, Map<String, Object> options, AdCallback<AdAdapter> callback) {
        super.unitId = AdUtils.getUnitId(options);
        //包装回调，由跟踪器统计加载过程
        AdRequestTracker tracker = new AdRequestTracker();
        AdCallback<AdAdapter> wrappedCallback = new AdCallbackWrapper<AdAdapter>(
                tracker, AdUtils.createReporter(AdUtils.getReportConfig(options), this), callback
        );
        //开始跟踪器
        tracker.start(this, AdUtils.getTimeout(options), wrappedCallback, logger);
        //保存回调，渲染时使用
        this.listener = wrappedCallback;

        //检查InMobi是否可用
        if(! AdUtils.isInMobiAvailable() ){
            AdUtils.reportError(stats, wrappedCallback, this, 6,
                    AdConstants.MSG_UNSUPPORTED, AdConstants.MSG_UNSUPPORTED );
            return;
        }
        
        String placementId = AdUtils.getPlacementId(options);
        
        if( !InMobiSdkHelper.isInitialized() ){
            AdUtils.reportError(stats, wrappedCallback, this, 2,
                    "Inmobi not inited!", null );
            return;
        }
        
        long adId = InMobiSdkHelper.parseAdId(placementId);
        if( adId < 0 ){
            AdUtils.reportError(stats, wrappedCallback, this, 2,
                    AdConstants.MSG_INVALID_PLACEMENT + ":" + placementId, null );
            return;
        }
        
        // The listener gets this adapter so it can store customContent when loading succeeds.
        InMobiNative mInMobiNative = new InMobiNative(context, adId, new InMobiNativeListener(this, wrappedCallback) );
        //开始下载广告
        mInMobiNative.load();
        wrappedCallback.onLoadStarted(this);
        tracker.markLoading();
        // inflate and the getters treat a null nativeAd as not loaded.
        this.nativeAd = mInMobiNative;
    }
    
    /**
     * 保存包装后的回调
     */
    private AdCallback<AdAdapter> listener;

    /**
     * InMobi原生广告实例
     */
    InMobiNative nativeAd;
    
    /**
     * 自定义内容解析包装
     */
    NativeContentParser customContent;

    @Override
    public View inflate(Context context, AdSpec adSpec, ViewGroup parent) {
        //广告未加载时返回null
        if( this.nativeAd == null ){
            // A null return tells the caller nothing could be bound: no ad yet, no holder, or a
            // holder without an ad view.
            return null;
        }
        InMobiNative nativeAd = this.nativeAd;
        final NativeViewHolder holder = adSpec.createHolder(parent);
        if( holder == null ){
            return null;
        }
        View adView = holder.getAdView();
        if( adView == null ){
            return null;
        }
        //绑定数据到ui
        //请注意，某些组件可能为空
        View iconView = holder.getIconView();
        if( iconView != null ){
            //loading Icon FIRST
            this.loadImage( this.getIconUrl(), iconView);
        }
        
        // These slots are cast to TextView, so a layout must use TextView or a subclass for them,
        // or the cast throws.
        TextView titleView = (TextView) holder.getTitleView();
        if( titleView != null ){
            titleView.setText( this.getTitle() );
        }
        
        TextView bodyView = (TextView) holder.getBodyView();
        if( bodyView != null ){
            bodyView.setText( this.getBody() );
        }
        
        TextView ctaView = (TextView) holder.getCtaView();
        if( ctaView != null ){
            ctaView.setText( this.getCtaText() );
        }
        // Social context and star rating come from getters that always return null here, so these
        // views receive null text.
        TextView socialContextView = (TextView) holder.getSocialContextView();
        if( socialContextView != null ){
            socialContextView.setText( this.getSocialContext() );
        }
        
        TextView starRatingView = (TextView) holder.getStarRatingView();
        if( starRatingView != null ){
            starRatingView.setText( this.getStarRating() );
        }
        
        // Price goes through holder.setPrice rather than setText, and the value is also always
        // null here.
        if( holder.getPriceView() != null ){
            //adapt price field
            holder.setPrice( this.getPrice() );
        }
        
        
        View mainImageHolder = holder.getMainImageView();
        // The main image slot is filled only if it is an ImageView; any other view type is left
        // untouched.
        if( mainImageHolder instanceof ImageView ){
            ImageView mainImageView = (ImageView) mainImageHolder;
            //loading main pictures SECOND
            this.loadImage(this.getMainImage(), mainImageView);
            
            // Forced visible after the image load is started, whatever visibility the layout gave
            // it.
            if( mainImageView.getVisibility()!= View.VISIBLE ){
                 mainImageView.setVisibility(View.VISIBLE);
            }
        }
        
        // The binding is reported before tracking starts and before clicks are registered.
        AdUtils.reportBound(stats, listener, this);
        
        // Tracking receives a NativeAdDetachListener, which removes the click listener when the
        // view leaves its window.
        AdUtils.trackNative(logger, stats, adView, this, listener, true,
                new NativeAdDetachListener(this));
        
        //注册点击事件
        this.registerClick(adView);
        
        return adView;
    }

    public String getTitle() {
        if(this.nativeAd != null){
            return this.nativeAd.getAdTitle();
        }
        return null;
    }

    @Override
    public String getAdLabel() {
        return null;
    }
    
    public String getBody() {
        if(this.nativeAd != null){
            return this.nativeAd.getAdDescription();
        }
        return null;
    }

    /**
     * Unlike the other getters, this reads the parsed custom content, so its value depends
     * entirely on what NativeContentParser extracted.
     */
    public Object getMainImage() {
        if(this.customContent != null){
            return this.customContent.getMainImage();
        }
        return null;
    }

    /**
     * Returns the SDK's icon URL as an Object so it can be passed straight to loadImage.
     */
    public Object getIconUrl() {
        if(this.nativeAd != null){
            return this.nativeAd.getAdIconUrl();
        }
        return null;
    }

    public String getCtaText() {
        if(this.nativeAd != null){
            return this.nativeAd.getAdCtaText();
        }
        return null;
    }

    public String getStarRating() {
        return null;
    }

    public String getSocialContext() {
        return null;
    }

    public Double getPrice() {
        return null;
    }

    /**
     * Clicks on the ad view go to NativeAdClickListener, which asks the SDK to report the click
     * and open the landing page.
     */
    public void registerClick(View nativeView) {
        //注册点击事件
        nativeView.setOnClickListener(new NativeAdClickListener(this));
    }
    
    /**
     *取消注册点击事件
     */
    public void unregisterClick(View nativeView) {
        // Clearing the listener stops further clicks from reaching the SDK; NativeAdDetachListener
        // calls this when the view detaches.
        nativeView.setOnClickListener(null);
    }

    /**
     * Accepts either an ImageRef or a plain String URL; null, any other type, or an empty URL
     * loads nothing.
     */
    public void loadImage(Object url, View gView) {
        if( url instanceof ImageRef ){
            String href = ((ImageRef)url).getUrl();
            if( !StringUtils.isEmpty(href) ){
                //handle asynch image loading here
                ImageLoader.getInstance().displayImage(href, ImageOptions.forView(gView) );
            }
        }
        // An ImageRef is not a String, so at most one of the two branches runs for a given value.
        if( url instanceof String ){
            String href = (String) url;
            if( ! StringUtils.isEmpty(href) ){
                ImageLoader.getInstance().displayImage(href, ImageOptions.forView(gView) );
            }
        }
    }

    @Override
    public void destroy() {
        // Releases the SDK object if a load ever created it.
        if( this.nativeAd != null ){
            this.nativeAd.destroy();
        }
    }
    
}
