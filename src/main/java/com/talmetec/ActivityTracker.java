package com.talmetec;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Follows the app's activities: the current one, the app going to the foreground or background
 * (events for the engine), and the life of the ads loaded while an activity was in front.
 */
class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    final AdManager manager;

    ActivityTracker(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        manager.createdActivities.put(activity, 1);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        boolean first = manager.startedActivities.isEmpty();
        manager.startedActivities.put(activity, 1);
        if (first && !manager.isExcludedActivity(activity)) {
            manager.onEvent(AdConstants.ACTION_APP_START);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        manager.currentActivity = new WeakReference<>(activity);
        List<Ad2> ads = manager.activityAds.get(activity);
        if (ads != null) {
            for (Ad2 ad : ads) {
                if (ad instanceof BaseAd) ((BaseAd) ad).resume(activity);
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        List<Ad2> ads = manager.activityAds.get(activity);
        if (ads != null) {
            for (Ad2 ad : ads) {
                if (ad instanceof BaseAd) ((BaseAd) ad).pause(activity);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        manager.startedActivities.remove(activity);
        if (manager.startedActivities.isEmpty() && !manager.isExcludedActivity(activity)) {
            manager.onEvent(AdConstants.ACTION_APP_STOP);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        manager.createdActivities.remove(activity);
        List<Ad2> ads = manager.activityAds.remove(activity);
        if (ads != null) {
            for (Ad2 ad : ads) {
                AdUtils.discardAd(Ad2.handler, ad);
            }
        }
        if (manager.currentActivity != null && manager.currentActivity.get() == activity) {
            manager.currentActivity = null;
        }
    }
}
