/*
 * Wraps the IronSource SDK's static API for interstitials and rewarded videos. initSdk must run
 * first, with an Activity and a config carrying a non-empty segment; it initializes the SDK once
 * and installs the two global listeners. Ads register themselves as the current owner just before
 * showing and are kept only through weak references. Each helper catches every Throwable, so SDK
 * failures are never thrown to callers.
 */
package com.talmetec;

import android.app.Activity;

import com.ironsource.mediationsdk.IronSource;

import java.lang.ref.WeakReference;

/**
 * IronSource SDK的通用类
 * 
 * Interstitial
 * RewardedVideo
 * 
 */
public class IronSourceManager {

    private static final Logger3 logger = LogFactory.getLogger(AdConstants.TAG_IRONSOURCE);
    
    /**
     * Set only after init and both listeners are installed; an exception leaves it false, so a
     * later initSdk call tries again.
     */
    private static boolean initialized = false;

    public static void initSdk(final Activity activity, final RemoteConfig2 config) {
        try{
            if( config != null ){
                // A null config or an empty segment skips initialization entirely, leaving
                // initialized false.
                if( !StringUtils.isEmpty(config.getSegment()) ){
                    if( !initialized ){
                        IronSource.init(activity, config.getSegment());
                        //init the listener for interstitial mgr
                        IronSource.setInterstitialListener(new IronSourceInterstitialCallback());
                        //init the listener for rewarded video mgr
                        IronSource.setRewardedVideoListener(new IronSourceRewardedVideoCallback());
                        
                        initialized = true;
                    }
                }
            }
        }catch(Throwable ex){
        }
    }

    /**
     * 当前插屏广告的持有者（弱引用）
     */
    private static WeakReference<IronSourceAdOwner> interstitialListener;

    /**
     * 展示插屏广告前由持有者调用
     * 
     * @param owner
     */
    public static void setInterstitialListener(IronSourceAdOwner owner) {
        if(owner != null){
            // A null owner is ignored and the previous reference is kept; the weak reference lets
            // a finished ad be garbage-collected.
            interstitialListener = new WeakReference<>(owner);
        }
    }

    /**
     * 当前激励视频的持有者（弱引用）
     */
    private static WeakReference<IronSourceAdOwner> rewardedListener;

    /**
     * Called by owners
     * 
     * @param owner 
     */
    public static void setRewardedListener(IronSourceAdOwner owner) {
        if(owner != null){
            // Same rule as for interstitials: a null owner keeps the previous reference.
            rewardedListener = new WeakReference<>(owner);
        }
    }
    
    
    /**
     * Pause and resume are forwarded to the SDK, and any Throwable is swallowed.
     */
    public static void onPause(final Activity activity) {
        try{
            IronSource.onPause(activity);
        }catch(Throwable logExx){
        }
    }

    public static void onResume(final Activity activity) {
        try{
            IronSource.onResume(activity);
        }catch(Throwable logExx){
        }
    }

    /**
     * Returns false both when no video is available and when the SDK call throws.
     */
    public static boolean isRewardedVideoAvailable() {
        boolean available = false;
        try{
            available = IronSource.isRewardedVideoAvailable();
        }catch(Throwable err){
        }
        return available;
    }
    
    /**
     * Returns false both when no interstitial is ready and when the SDK call throws.
     */
    public static boolean isInterstitialReady() {
        boolean result = false;
        try {
            result = IronSource.isInterstitialReady();
        } catch (Throwable e) {
        }
        return result;
    }



}
