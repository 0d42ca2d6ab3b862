package com.talmetec;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.ralsadex.AppInstallActivity;

public class ImageLoadedShowListener extends ImageLoadCallback {

	final AppInstallActivity activity;
	final TextView imageView;
	
	public ImageLoadedShowListener(AppInstallActivity activity, TextView imageView) {
		this.activity = activity;
		this.imageView = imageView;
	}

	@Override
	public void onLoadingComplete(String imageName, View view, Bitmap loadedImage) {

		this.imageView.setVisibility(View.VISIBLE);
	}

}
