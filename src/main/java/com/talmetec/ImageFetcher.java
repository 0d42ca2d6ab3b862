package com.talmetec;

import java.io.InputStream;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Gives the stream of an image uri for {@link ImageLoader}, or null when it does not handle that uri.
 */
public interface ImageFetcher {

	InputStream getStream(String url, Object extra);
}
