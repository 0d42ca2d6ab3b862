/*
 * Wraps Activity calls that need a newer Android API behind SDK_INT checks, so callers can use
 * them on any version. Each static method forwards to the platform method when the API level
 * allows it, and otherwise falls back to an older form of the call or does nothing.
 */
package com.talmetec;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;

public class ActivityHelper extends ContextCompat {
    /**
     * Below API 21 this is a no-op and the enter transition is not held back;
     * startPostponedEnterTransitionCompat is likewise a no-op there, so the pair stays balanced.
     */
    public static void postponeEnterTransitionCompat(Activity activity) {
        if (Build.VERSION.SDK_INT >= 21) {
            activity.postponeEnterTransition();
        }
    }

    public static void finishAffinityCompat(Activity activity) {
        // Below API 16 only this activity finishes; the activities beneath it in the task that
        // share its affinity stay open.
        if (Build.VERSION.SDK_INT >= 16) {
            activity.finishAffinity();
        } else {
            activity.finish();
        }
    }

    public static void startActivityForResultCompat(Activity activity, Intent intent, int requestCode, Bundle options) {
        // Below API 16 the options bundle is dropped; the request code still comes back to
        // onActivityResult.
        if (Build.VERSION.SDK_INT >= 16) {
            activity.startActivityForResult(intent, requestCode, options);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public static void startIntentSenderForResultCompat(Activity activity, IntentSender intent, int requestCode, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags, Bundle options)
            throws IntentSender.SendIntentException {
        // Below API 16 the options bundle is dropped here too. A SendIntentException from either
        // platform call reaches the caller.
        if (Build.VERSION.SDK_INT >= 16) {
            activity.startIntentSenderForResult(intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options);
        } else {
            activity.startIntentSenderForResult(intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags);
        }
    }

    public static void setEnterSharedElementCallbackCompat(Activity activity, SharedElementHandler callback) {
        // On API 23 and up the handler is wrapped in SharedElementAdapter, on 21 and 22 in
        // SharedElementCallbackWrapper, and below 21 nothing is set. A null handler is passed on
        // as null.
        if (Build.VERSION.SDK_INT >= 23) {
            activity.setEnterSharedElementCallback(callback != null ? new SharedElementAdapter(callback) : null);
        } else if (Build.VERSION.SDK_INT >= 21) {
            activity.setEnterSharedElementCallback(callback != null ? new SharedElementCallbackWrapper(callback) : null);
        }
    }

    public static void requestPermissionsCompat(final Activity activity, final String[] permissions, final int requestCode) {
        // On API 23 and up, an activity that implements PermissionRequestCallback first validates
        // the request code before the system request runs. Below 23 a PermissionCheckTask is
        // posted to the main looper only if the activity implements PermissionResultListener;
        // otherwise the call does nothing. Posting delivers the result after this method has
        // returned.
        if (Build.VERSION.SDK_INT >= 23) {
            if (activity instanceof PermissionRequestCallback) {
                ((PermissionRequestCallback) activity).validateRequestPermissionsRequestCode(requestCode);
            }
            activity.requestPermissions(permissions, requestCode);
        } else if (activity instanceof PermissionResultListener) {
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new PermissionCheckTask(permissions, activity, requestCode));
        }
    }

    public static boolean shouldShowRequestPermissionRationaleCompat(Activity activity, String permission) {
        // Always false below API 23, because the check short-circuits before calling the platform.
        return Build.VERSION.SDK_INT >= 23 && activity.shouldShowRequestPermissionRationale(permission);
    }


    public static void finishAfterTransitionCompat(Activity activity) {
        // Below API 21 the activity finishes at once, with no exit transition.
        if (Build.VERSION.SDK_INT >= 21) {
            activity.finishAfterTransition();
        } else {
            activity.finish();
        }
    }

    public static void setExitSharedElementCallbackCompat(Activity activity, SharedElementHandler callback) {
        // Same version split as setEnterSharedElementCallbackCompat, but for the exit side.
        if (Build.VERSION.SDK_INT >= 23) {
            activity.setExitSharedElementCallback(callback != null ? new SharedElementAdapter(callback) : null);
        } else if (Build.VERSION.SDK_INT >= 21) {
            activity.setExitSharedElementCallback(callback != null ? new SharedElementCallbackWrapper(callback) : null);
        }
    }

    public static void startPostponedEnterTransitionCompat(Activity activity) {
        if (Build.VERSION.SDK_INT >= 21) {
            activity.startPostponedEnterTransition();
        }
    }
}
