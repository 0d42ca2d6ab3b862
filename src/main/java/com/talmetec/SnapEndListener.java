package com.talmetec;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.WindowManager;

class SnapEndListener extends AnimatorListenerAdapter {
	final WindowManager.LayoutParams params;
	final DraggableFloatView owner;

	SnapEndListener(DraggableFloatView owner, WindowManager.LayoutParams params) {
		this.owner = owner;
		this.params = params;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		owner.savePosition(params);
	}
}
