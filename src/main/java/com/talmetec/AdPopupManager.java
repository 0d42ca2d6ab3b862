/*
 * Acts as the one process-wide receiver of rewarded-ad outcomes. onRewarded sets the unlocked flag
 * and forwards to the current delegate. onDismissed closes any showing dialog, forwards, then
 * clears the delegate. getInstance returns null until init has run.
 */
package com.talmetec;

import android.content.Context;
import android.view.WindowManager;

public class AdPopupManager implements RewardAdCallback {

	static AdPopupManager instance;

	private Context context;

	private WindowManager windowManager = null;

	RewardAdCallback delegate;

	/** Set once a rewarded video has been watched to the end (locked sticker packs may then download). */
	boolean unlocked;

	public boolean isUnlocked() {
		return unlocked;
	}

	public static AdPopupManager getInstance() {
		return instance;
	}

	/**
	 * A later init call keeps the first instance and ignores its context.
	 */
	public static void init(Context context) {
		if (instance == null) {
			instance = new AdPopupManager(context);
		}
	}

	private AdPopupManager(Context context) {
		this.context = context;
		windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
	}

	@Override
	public void onRewarded(RewardAdState adState) {
		// Nothing in this class resets the flag, so once set it stays true.
		unlocked = true;
		if (delegate != null) {
			delegate.onRewarded(adState);
		}
	}

	AdDialog dialog;

	public boolean dismissDialog() {
		boolean success = false;
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
			dialog = null;
			success = true;
		}
		return success;
	}

	@Override
	public void onDismissed() {
		dismissDialog();
		if (delegate != null) {
			delegate.onDismissed();
			// The delegate is cleared after being told, so it must be set again before the next
			// ad.
			delegate = null;
		}
	}
}
