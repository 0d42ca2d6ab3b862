package com.talmetec;

public interface OnItemsSettledListener {
	void onItemsSettled(AppIconView[] items, boolean playSound);
}
