package com.talmetec;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

/**
 * Shows a loaded image by fading it in over the given milliseconds.
 */
public class RetryPolicy2 extends FadeInBitmapDisplayer {

	public RetryPolicy2(int durationMillis) {
		super(durationMillis);
	}
}
