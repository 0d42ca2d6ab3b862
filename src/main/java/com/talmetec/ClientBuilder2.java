package com.talmetec;

import android.content.Context;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.io.IOException;
import java.io.InputStream;

/**
 * Builds the {@link ImageLoaderConfiguration} of {@link ImageLoader}.
 */
public class ClientBuilder2 extends ImageLoaderConfiguration.Builder {

	public ClientBuilder2(Context context) {
		super(context);
	}

	public ClientBuilder2 setDefaultRequestConfig(DisplayImageOptions options) {
		defaultDisplayImageOptions(options);
		return this;
	}

	public ClientBuilder2 setConfig(DisplayImageOptions options) {
		return setDefaultRequestConfig(options);
	}

	public ClientBuilder2 setFetcher(final ImageFetcher fetcher) {
		imageDownloader(new ImageDownloader() {
			@Override
			public InputStream getStream(String imageUri, Object extra) throws IOException {
				InputStream stream = fetcher.getStream(imageUri, extra);
				if (stream == null) {
					throw new IOException("No image for " + imageUri);
				}
				return stream;
			}
		});
		return this;
	}
}
