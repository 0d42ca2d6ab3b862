package com.talmetec;

import com.mopub.common.SdkInitializationListener;

final class MoPubSdkInitListener implements SdkInitializationListener {

    final RemoteConfig2 settings;

    MoPubSdkInitListener(RemoteConfig2 settings) {
        this.settings = settings;
    }

    @Override
    public void onInitializationFinished() {
    }
}
