package com.talmetec;

import android.view.ViewGroup;

class ResizeRunnable implements Runnable {
	final FloatingIcon owner;

	ResizeRunnable(FloatingIcon owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		ViewGroup.LayoutParams layoutparams = owner.icon.getLayoutParams();
		layoutparams.width = (int)(owner.imageWidth * owner.scale);
		layoutparams.height = (int)(owner.imageHeight * owner.scale);
		owner.icon.setLayoutParams(layoutparams);
	}
}
