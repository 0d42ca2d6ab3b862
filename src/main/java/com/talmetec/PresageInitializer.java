package com.talmetec;

import android.content.Context;

import io.presage.Presage;

public class PresageInitializer {
    private static final Logger3 LOG = LogFactory.getLogger(AdConstants.TAG_PRESAGE_INIT);
    private static boolean initialized = false;

    public static void init(Context context, RemoteConfig2 settings) {
        try {
            if (settings != null && !StringUtils.isBlank(settings.getOrigin()) && !initialized) {
                LOG.debug("init key:" + settings.getOrigin());
                Presage.getInstance().setContext(context);
                Presage.getInstance().start();
                initialized = true;

            }
        } catch (Throwable e) {
            LOG.warn("init: ", e);
        }
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
