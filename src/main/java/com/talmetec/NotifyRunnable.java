package com.talmetec;

class NotifyRunnable implements Runnable {
	final FloatingIcon owner;

	NotifyRunnable(FloatingIcon owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		EventTracker.getInstance().trackEvent(StringConstants.decodedString029, String.valueOf(owner.isOnLeft));
		if (owner.listener != null) {
			owner.listener.onSideChanged(owner.isOnLeft);
		}
	}
}
