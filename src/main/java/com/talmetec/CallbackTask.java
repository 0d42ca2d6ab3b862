/*
 * Callable base with no-op start, success and error hooks for subclasses to override; tag holds
 * the runtime subclass name.
 */
package com.talmetec;

import java.util.concurrent.Callable;

abstract public class CallbackTask<T> implements Callable<T> {
	public final String tag = getClass().getName();

	public void onStart() {
	}

	public void onSuccess(T result) {
	}

	public void onError(Throwable t) {
	}
}
