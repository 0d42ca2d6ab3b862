package com.talmetec;

import android.support.v4.app.SharedElementCallback;
import android.view.View;

import java.util.List;

/**
 * The support library's shared-element callback, as handed to {@link ActivityHelper}.
 */
public abstract class SharedElementHandler extends SharedElementCallback {

    public void handleArrived(List<String> sharedElementNames, List<View> sharedElements, ReadyCallback callback) {
        callback.onReady();
    }
}
