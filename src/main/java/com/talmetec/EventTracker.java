package com.talmetec;

import android.util.Log;

import java.util.Arrays;
import java.util.UUID;

/**
 * Records the app's usage events (event name + labels); the analytics service is absent, so they go to the log.
 */
public class EventTracker {

    private static final String TAG = "EventTracker";
    private static final EventTracker instance = new EventTracker();

    private final String sessionToken = UUID.randomUUID().toString();

    public static EventTracker getInstance() {
        return instance;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public void trackEvent(String event, String... labels) {
        Log.i(TAG, event + " " + Arrays.toString(labels));
    }

    public void logEvent(String event, String... labels) {
        trackEvent(event, labels);
    }

    public void logLabeledEvent(String event, String... labels) {
        trackEvent(event, labels);
    }

    public void onEvent(String event, String... labels) {
        trackEvent(event, labels);
    }

    public void record(String event, String... labels) {
        trackEvent(event, labels);
    }

    public void track(String event, String... labels) {
        trackEvent(event, labels);
    }

    public void trackClick(String event, String... labels) {
        trackEvent(event, labels);
    }

    public void trackPage(String event, String... labels) {
        trackEvent(event, labels);
    }

    public void trackValue(String event, String... labels) {
        trackEvent(event, labels);
    }

    public void trackSuccess(String event, String... labels) {
        trackEvent(event, labels);
    }

    public void trackFailed(String event, String... labels) {
        trackEvent(event, labels);
    }
}
