package com.talmetec;

import android.view.View;

/**
 * Told when an ad view is attached to and detached from its window.
 */
public interface ViewListener {
    void onViewAttached(View view);

    void onViewDetached(View view);
}
