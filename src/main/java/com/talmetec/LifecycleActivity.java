/*
 * Base activity that passes its pause and resume, after the superclass has handled them, to one
 * optional listener set by a subclass.
 */
package com.talmetec;

public class LifecycleActivity extends BaseActivity {


	protected PauseResumeListener lifecycleListener;
	
	@Override
	protected void onPause() {
		super.onPause();
		if (lifecycleListener != null) {
			lifecycleListener.onPause();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (lifecycleListener != null) {
			lifecycleListener.onResume();
		}
	}

	protected void setLifecycleListener(PauseResumeListener lifecycleListener) {
		this.lifecycleListener = lifecycleListener;
	}
}
