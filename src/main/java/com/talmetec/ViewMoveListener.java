package com.talmetec;

import android.animation.ValueAnimator;
import android.view.View;
import com.launcher.reorder.ReorderLayout;

public class ViewMoveListener implements ValueAnimator.AnimatorUpdateListener {
	final View view;
	final float startX;
	final float deltaY;
	final float deltaX;
	final ReorderLayout owner;
	final float startY;

	public ViewMoveListener(ReorderLayout owner, View view, float startX, float deltaX, float startY,
			float deltaY) {
		this.owner = owner;
		this.view = view;
		this.startX = startX;
		this.deltaX = deltaX;
		this.startY = startY;
		this.deltaY = deltaY;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		final float progress = (float) animation.getAnimatedValue();
		final float newX = startX + deltaX * progress;
		final float newY = startY + deltaY * progress;

		ReorderLayout.setOffset(view, newX, newY);
	}
}
