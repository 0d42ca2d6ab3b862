package com.talmetec;

import android.content.Context;

/**
 * Starts the networks that need an account id from the remote settings (InMobi).
 */
class MediationInitializer {
    static void init(Context context, RemoteConfig2 config) {
        String inMobiId = config != null ? config.getString(AdConstants.SETTING_INMOBI_ACCOUNT, null) : null;
        if (!StringUtils.isEmpty(inMobiId) && AdUtils.isInMobiEnabled()) {
            InMobiSdkHelper.initSdk(context, inMobiId);
        }
    }
}
