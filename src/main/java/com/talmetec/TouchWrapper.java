package com.talmetec;

import android.view.MotionEvent;
import android.view.View;

class TouchWrapper implements View.OnTouchListener {
	final View.OnTouchListener listener;
	final FloatingIcon owner;

	TouchWrapper(FloatingIcon owner, View.OnTouchListener listener) {
		this.owner = owner;
		this.listener = listener;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_OUTSIDE && owner.autoMinimize) {
			owner.resizeAfter(1000);
		}

		return listener.onTouch(view, event);
	}
}
