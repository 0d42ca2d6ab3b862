/*
 * Process-wide registry of activities, held in a static stack that is created along with the
 * single, lazily built instance. pushActivity appends without checking for duplicates.
 * removeActivity drops an entry without finishing it. The finish methods drop the entry and then
 * call finish() on it.
 */
package com.talmetec;

import android.app.Activity;

import java.util.Stack;

public class ActivityStack {
    private static ActivityStack instance;
    private static Stack<Activity> activities;

    private ActivityStack() {
        activities = new Stack<Activity>();
    }

    public static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            activities.remove(activity);
            activity.finish();
        }
    }

    public void pushActivity(Activity activity) {
        activities.add(activity);
    }

    public void finishActivityOfClass(Class<?> cls) {
        Activity target = null;
        // Iterates oldest-first, so the earliest pushed activity of exactly that class is the one
        // finished; subclasses don't match equals on the class.
        for (Activity activity : activities) {
            if (activity.getClass().equals(cls)) {
                target = activity;
                break;
            }
        }
        if (target != null) {
            finishActivity(target);
        }
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }
}
