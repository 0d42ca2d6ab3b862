package com.talmetec;

import android.view.View;

import com.ralsadex.preview.ImagePreviewActivity;

public class FinishOnClickListener implements View.OnClickListener {

	final ImagePreviewActivity activity;
	
	public FinishOnClickListener(ImagePreviewActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		
		this.activity.finish();
	}
	
}
