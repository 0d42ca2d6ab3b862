package com.talmetec;

public interface OnSideChangedListener {
	void onSideChanged(boolean isOnLeft);
}
