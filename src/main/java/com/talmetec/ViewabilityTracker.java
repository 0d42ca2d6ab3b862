package com.talmetec;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * Starts IronSource with the first activity and tells it when activities pause and resume,
 * as that SDK needs.
 */
class ViewabilityTracker implements Application.ActivityLifecycleCallbacks {
    final RemoteConfig2 config;
    boolean started;

    ViewabilityTracker(RemoteConfig2 config) {
        this.config = config;
    }

    static void init(Context context, RemoteConfig2 config) {
        if (context instanceof Application && AdUtils.isIronSourceEnabled()) {
            ((Application) context).registerActivityLifecycleCallbacks(new ViewabilityTracker(config));
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (!started) {
            started = true;
            IronSourceManager.initSdk(activity, config);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        IronSourceManager.onResume(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        IronSourceManager.onPause(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
