package com.talmetec;

import android.content.Context;
import android.view.ViewTreeObserver;

class LayoutWatcher implements ViewTreeObserver.OnGlobalLayoutListener {
	final Context context;
	final ScreenTopProbeView owner;

	LayoutWatcher(ScreenTopProbeView owner, Context context) {
		this.owner = owner;
		this.context = context;
	}

	@Override
	public void onGlobalLayout() {
		LauncherManager.getInstance(context).reload();
	}
}
