package com.talmetec;

import android.view.ViewGroup;

/**
 * How a native ad is laid out: the layout and the ids of its parts.
 */
public interface AdSpec {
    /**
     * Inflates the layout (with {@code parent}'s layout params, not attached) and finds its parts.
     */
    NativeViewHolder createViewHolder(ViewGroup parent);

    NativeViewHolder createHolder(ViewGroup parent);

    NativeViewHolder getHolder(ViewGroup parent);
}
