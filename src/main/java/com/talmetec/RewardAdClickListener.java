/*
 * Close-button handler for the reward view. It does nothing without a listener; otherwise it
 * reports a finished reward if one was earned, else a dismissal.
 */
package com.talmetec;

import android.view.View;

class RewardAdClickListener implements View.OnClickListener {

	final RewardAdView view;

	RewardAdClickListener(RewardAdView view) {
		this.view = view;
	}

	@Override
	public void onClick(final View v) {
		if (view.adListener != null) {
			if (view.rewarded) {
				view.onAdFinished();
			} else {
				view.onAdDismissed();
			}
		}
	}
}
