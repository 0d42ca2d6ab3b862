package com.talmetec;

import android.content.Intent;
import android.view.View;

import com.ralsadex.preview.ImagePreviewActivity;

public class ShareClickListener implements View.OnClickListener {

	final ImagePreviewActivity activity;
	
	public ShareClickListener(ImagePreviewActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		
		this.activity.sendBroadcast(ImagePreviewActivity.buildIntent(this.activity, 
				new Intent(ImagePreviewActivity.getUpdateAction(this.activity)), 
				ImagePreviewActivity.getPayloadFrom(this.activity), 
				ImagePreviewActivity.getMessageFrom(this.activity)));
		this.activity.finish();
	}
	
}
