package com.talmetec;

import android.support.annotation.NonNull;

class ScaleCallback implements Callback<Float> {
	final FloatingIcon owner;

	ScaleCallback(FloatingIcon owner) {
		this.owner = owner;
	}

	@Override
	public void onValue(@NonNull Float value) {
	}
}
