package com.talmetec;

import java.io.InputStream;

/**
 * Gives the stream of an image uri for {@link ImageLoader2}, or null when it does not handle that uri.
 */
public interface ImageFetcher {

	InputStream getStream(String url, Object extra);
}
