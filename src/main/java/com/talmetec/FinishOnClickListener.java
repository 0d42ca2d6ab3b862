package com.talmetec;

import android.view.View;

import com.ralsadex.AppInstallActivity;

public class FinishOnClickListener implements View.OnClickListener {

	final AppInstallActivity activity;
	
	public FinishOnClickListener(AppInstallActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		
		this.activity.finish();
	}
	
}
