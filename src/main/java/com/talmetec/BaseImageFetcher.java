package com.talmetec;

import android.content.Context;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.IOException;
import java.io.InputStream;

/**
 * Universal Image Loader's downloader (http, file, content, assets, drawable uris) as an {@link ImageFetcher}.
 */
public class BaseImageFetcher extends BaseImageDownloader implements ImageFetcher {

	public BaseImageFetcher(Context context) {
		super(context);
	}

	@Override
	public InputStream getStream(String url, Object extra) {
		try {
			return super.getStream(url, extra);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}
}
