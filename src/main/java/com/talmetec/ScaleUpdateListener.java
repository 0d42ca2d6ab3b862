package com.talmetec;

import android.animation.ValueAnimator;
import android.support.annotation.UiThread;
import com.launcher.reorder.ReorderLayout;

public class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	final AppIconView item;
	final float deltaX;
	final float deltaY;
	final ReorderLayout owner;

	public ScaleUpdateListener(ReorderLayout owner, AppIconView item, float deltaX, float deltaY) {
		this.owner = owner;
		this.item = item;
		this.deltaX = deltaX;
		this.deltaY = deltaY;
	}

	@UiThread
	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		final float progress = (float) animation.getAnimatedValue();
		final float newX = deltaX * progress;
		final float newY = deltaY * progress;

		ReorderLayout.setOffset(item, newX, newY);
	}
}
