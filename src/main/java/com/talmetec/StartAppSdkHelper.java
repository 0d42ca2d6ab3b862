/*
 * Maps numeric ad modes to StartApp's AdMode, and guards one-time SDK initialisation with a static
 * flag that the native adapters check before loading.
 */
package com.talmetec;

import android.content.Context;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

/**
 * StartApp 静态库操作
 *
 */
public class StartAppSdkHelper {

  private static final Logger3 logTag = LogFactory.getLogger(AdStrings.STARTAPP_SDK_LOG_TAG);

  private static boolean initialized = false;

  /**
   * Goes through AdModeCode.fromValue; an unknown number such as 3 gives null and lands on the
   * final AUTOMATIC branch.
   */
  public static StartAppAd.AdMode toAdMode(int mode) {
    AdModeCode value = AdModeCode.fromValue(mode);
    if (value == AdModeCode.AUTOMATIC) {
      return StartAppAd.AdMode.AUTOMATIC;
    } else if (value == AdModeCode.FULLPAGE) {
      return StartAppAd.AdMode.FULLPAGE;
    } else if (value == AdModeCode.OFFERWALL) {
      return StartAppAd.AdMode.OFFERWALL;
    } else if (value == AdModeCode.REWARDED_VIDEO) {
      return StartAppAd.AdMode.REWARDED_VIDEO;
    } else if (value == AdModeCode.VIDEO) {
      return StartAppAd.AdMode.VIDEO;
    } else if (value == AdModeCode.OVERLAY) {
      return StartAppAd.AdMode.OVERLAY;
    } else {
      return StartAppAd.AdMode.AUTOMATIC;
    }
  }

  public static void init(Context ctx, String devId, String appId, boolean disableReturn) {
    try {
      // 仅在 appId 非空且尚未初始化时初始化
      if (!StringUtils.isEmpty(appId) && !initialized) {
        StartAppSDK.init(ctx, devId, appId, disableReturn);
        // Set only after StartAppSDK.init returns. An empty appId, or any Throwable from init
        // (which is swallowed), leaves the flag false, so a later call tries again.
        initialized = true;
      }
    } catch (Throwable ex) {}
  }

  public static boolean isInitialized() {
    return initialized;
  }

}
