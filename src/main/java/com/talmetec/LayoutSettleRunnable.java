package com.talmetec;

import android.graphics.Point;
import android.support.annotation.UiThread;
import com.launcher.reorder.ReorderLayout;

public class LayoutSettleRunnable implements Runnable {
	final ReorderLayout owner;
	final AppIconView item;
	final AppIconView[] items;
	final Point oldPosition;
	final Point newPosition;

	public LayoutSettleRunnable(final ReorderLayout owner,
			final AppIconView[] items, final Point oldPosition,
			final Point newPosition, final AppIconView item) {
		this.owner = owner;
		this.items = items;
		this.oldPosition = oldPosition;
		this.newPosition = newPosition;
		this.item = item;

	}

	@UiThread
	@Override
	public void run() {
		ReorderLayout.setItems(owner, items);
		ReorderLayout.setSlotHeight(owner, owner.getHeight());

		for (final AppIconView child : ReorderLayout.getItems(owner)) {
			// Reset the offset of every item
			ReorderLayout.setOffset(child, 0, 0);
		}

		// Shift the drag offset by the difference between the old and new positions
		final int xOffsetDelta = -(oldPosition.x - newPosition.x);
		final int yOffsetDelta = -(oldPosition.y - newPosition.y);
		ReorderLayout.getDragOffset(owner).offset(xOffsetDelta, yOffsetDelta);

		// Apply the delta to the view properties
		ReorderLayout.setOffset(item, ReorderLayout.getDragOffset(owner).x + ReorderLayout.getScrollOffset(owner).x - ReorderLayout.getOriginPoint(owner).x,
				ReorderLayout.getDragOffset(owner).y + ReorderLayout.getScrollOffset(owner).y - ReorderLayout.getOriginPoint(owner).y);

		if (ReorderLayout.getItemsSettledListener(owner) != null) {
			ReorderLayout.getItemsSettledListener(owner).onItemsSettled(ReorderLayout.getItems(owner), false);
		}
	}
}
