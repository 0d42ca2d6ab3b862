package com.talmetec;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener of the {@code _ViewBinding} classes: ignores a second click posted in the same frame.
 */
public abstract class DebouncedClickListener extends DebouncingOnClickListener {
}
