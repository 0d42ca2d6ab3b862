package com.talmetec;

import android.content.Intent;
import android.view.View;

import com.ralsadex.AppInstallActivity;

public class ShareClickListener implements View.OnClickListener {

	final AppInstallActivity activity;
	
	public ShareClickListener(AppInstallActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		
		this.activity.sendBroadcast(AppInstallActivity.putExtras(this.activity, 
				new Intent(AppInstallActivity.getClickAction(this.activity)), 
				AppInstallActivity.adItemOf(this.activity), 
				AppInstallActivity.trackingIdOf(this.activity)));
		this.activity.finish();
	}
	
}
