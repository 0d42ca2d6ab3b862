package com.talmetec;

class NotifyRunnable implements Runnable {
	final FloatingIcon owner;

	NotifyRunnable(FloatingIcon owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		EventTracker2.trackToggle(StringConstants.decodedString029, owner.isOnLeft);
		if (owner.listener != null) {
			owner.listener.onSideChanged(owner.isOnLeft);
		}
	}
}
