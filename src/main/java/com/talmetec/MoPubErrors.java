/*
 * Helpers for MoPub that turn error codes into text and start the SDK from a remote config.
 */
package com.talmetec;

import android.content.Context;

import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.nativeads.NativeErrorCode;

public class MoPubErrors {

    private static final Logger3 log = LogFactory.getLogger(AdConstants.MOPUB_ERRORS);

    /**
     * Returns NULL for a null code, and otherwise the enum's toString name.
     */
    public static String describeError(MoPubErrorCode errorCode) {
        if (errorCode == null) {
            return "NULL";
        } else {
            return errorCode.toString();
        }
    }

    public static String describeError(NativeErrorCode errorCode) {
        if (errorCode == null) {
            return "NULL";
        } else {
            return errorCode.toString();
        }
    }

    /**
     * Initializes only when config is non-null, getTimezone is non-empty and the SDK is not yet
     * initialized, so repeat calls do nothing. Any exception is caught and dropped, so callers see
     * no error.
     */
    public static void initSdk(final Context context, final RemoteConfig2 config) {
        try {
            if ((config != null) && !StringUtils.isEmpty(config.getTimezone()) && !MoPub.isSdkInitialized()) {
                SdkConfiguration configuration = new SdkConfiguration.Builder(config.getTimezone()).build();
                MoPub.initializeSdk(context, configuration, new MoPubSdkInitListener(config));
            }
        } catch (Exception e) {
        }
    }
}
