package com.talmetec;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.ralsadex.preview.ImagePreviewActivity;

public class ImageLoadedShowListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {

	final ImagePreviewActivity activity;
	final TextView imageView;
	
	public ImageLoadedShowListener(ImagePreviewActivity activity, TextView imageView) {
		this.activity = activity;
		this.imageView = imageView;
	}

	@Override
	public void onLoadingComplete(String imageName, View view, Bitmap loadedImage) {

		this.imageView.setVisibility(View.VISIBLE);
	}

}
