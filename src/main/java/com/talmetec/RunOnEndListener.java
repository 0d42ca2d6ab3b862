package com.talmetec;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class RunOnEndListener extends AnimatorListenerAdapter {
	final Runnable action;

	public RunOnEndListener(Runnable action) {
		this.action = action;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		if (action != null) {
			action.run();
		}
	}
}
