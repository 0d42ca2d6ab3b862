/*
 * Holds process-wide InMobi state. initSdk initializes the SDK once per distinct non-empty app id
 * and records that id, and isInitialized reports whether any id has been recorded. parseAdId turns
 * placement strings into the numeric ids the InMobi adapters need.
 */
package com.talmetec;

import android.content.Context;

import com.inmobi.sdk.InMobiSdk;

/**
 * InMobi SDK辅助类
 * 
 */
public class InMobiSdkHelper {
    
    private static final Logger3 logger = LogFactory.getLogger(AdConstants.TAG_INMOBI_SDK);

    /**
     * 记录当前的appId
     */
    private static String appId = null;
    
    /**
     * 解析字符串广告id。如果无法解析出id，则返回-1
     */
    public static long parseAdId(String placementId){
        long adId = -1;
        try {
            adId = Long.parseLong(placementId);
        } catch (Exception e) {
            //ignored
        }
        return adId;
    }
    
    /**
     * 初始化SDK，appId未变化时不重复初始化
     */
    public static void initSdk(Context ctx, String newAppId){
        try{
            if( !StringUtils.isEmpty(newAppId) ){
                // Only a changed id re-initializes the SDK. If InMobiSdk.init throws, appId stays
                // as it was, so isInitialized keeps its earlier answer.
                if( !newAppId.equals(appId) ){
                    //update new app id 
                    InMobiSdk.init(ctx, newAppId);
                    appId = newAppId;
                }
            }
        }catch(java.lang.Exception exx){
            //ignored
        }
    }
    
    public static boolean isInitialized(){
        // Returns true once any init call has succeeded, even if a later attempt with another id
        // failed.
        return (appId != null);
    }
}
