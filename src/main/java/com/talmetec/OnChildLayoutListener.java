package com.talmetec;

import android.view.ViewGroup;

public interface OnChildLayoutListener {
	void onChildLayout(ViewGroup group, int index);
}
