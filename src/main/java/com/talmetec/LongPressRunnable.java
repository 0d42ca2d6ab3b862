package com.talmetec;

import com.launcher.reorder.ReorderLayout;

public class LongPressRunnable implements Runnable {
	final ReorderLayout owner;

	public LongPressRunnable(ReorderLayout owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		if (ReorderLayout.getLongPressTarget(owner) != null && !ReorderLayout.isDragging(owner)) {
			ReorderLayout.setDragging(owner, true);
			ReorderLayout.getLongPressTarget(owner).performLongClick();
		}
	}
}
