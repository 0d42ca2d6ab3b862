package com.talmetec;

import com.launcher.reorder.ReorderLayout;

public class CompleteRunnable implements Runnable {
	final ReorderLayout owner;
	final AppIconView[] items;

	public CompleteRunnable(ReorderLayout owner, AppIconView[] items) {
		this.owner = owner;
		this.items = items;
	}

	@Override
	public void run() {
		ReorderLayout.setItems(owner, items);
		ReorderLayout.setSlotHeight(owner, owner.getHeight());

		for (AppIconView child : ReorderLayout.getItems(owner)) {
			ReorderLayout.setOffset(child, 0, 0);
		}

		if (ReorderLayout.getItemsSettledListener(owner) != null) {
			ReorderLayout.getItemsSettledListener(owner).onItemsSettled(ReorderLayout.getItems(owner), true);
		}
	}
}
