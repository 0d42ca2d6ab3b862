package com.talmetec;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

/**
 * The project's name for Universal Image Loader's {@link ImageLoader} (ad images, app icons).
 */
public class ImageLoader2 extends ImageLoader {

	private static volatile ImageLoader2 instance;

	public static ImageLoader2 getInstance() {
		if (instance == null) {
			synchronized (ImageLoader2.class) {
				if (instance == null) {
					instance = new ImageLoader2();
				}
			}
		}
		return instance;
	}

	public boolean isInitialized() {
		return isInited();
	}

	public void load(String uri, ImageAware target) {
		displayImage(uri, target);
	}

	public void display(String uri, ImageAware target) {
		displayImage(uri, target);
	}
}
