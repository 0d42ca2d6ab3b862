package com.talmetec;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * The project's name for Glide's entry point.
 */
public final class ImageLoader {

	private ImageLoader() {
	}

	public static RequestManager with(Context context) {
		ServerUrlLoader.register(context);
		return Glide.with(context);
	}
}
