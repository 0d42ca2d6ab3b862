package com.talmetec;

import android.animation.ValueAnimator;
import android.view.WindowManager;

class SnapUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	final WindowManager.LayoutParams params;
	final DraggableFloatView owner;

	SnapUpdateListener(DraggableFloatView owner, WindowManager.LayoutParams params) {
		this.owner = owner;
		this.params = params;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		params.x = (Integer) animation.getAnimatedValue();
		owner.updateLayout(params, false);
	}
}
