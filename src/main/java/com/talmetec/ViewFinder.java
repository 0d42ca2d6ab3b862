package com.talmetec;

import android.view.View;

import butterknife.internal.Utils;

/**
 * Looks up the views for the hand-written {@code _ViewBinding} classes (butterknife's {@link Utils}).
 */
public final class ViewFinder {

	private ViewFinder() {
	}

	public static View findRequiredView(View source, int id, String who) {
		return Utils.findRequiredView(source, id, who);
	}

	public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
		return Utils.findRequiredViewAsType(source, id, who, cls);
	}

	public static <T> T castView(View view, int id, String who, Class<T> cls) {
		return Utils.castView(view, id, who, cls);
	}

	public static View find(View source, int id, String who) {
		return Utils.findRequiredView(source, id, who);
	}

	public static <T> T find(View source, int id, String who, Class<T> cls) {
		return Utils.findRequiredViewAsType(source, id, who, cls);
	}

	public static <T> T findView(View source, int id, String who, Class<T> cls) {
		return Utils.findRequiredViewAsType(source, id, who, cls);
	}
}
