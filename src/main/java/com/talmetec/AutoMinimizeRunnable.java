package com.talmetec;

class AutoMinimizeRunnable implements Runnable {
	final FloatingIcon owner;

	AutoMinimizeRunnable(FloatingIcon owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		if (owner.autoMinimize) {
			owner.resizeAfter(2000);
		}
	}
}
