package com.talmetec;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Builds the {@link DisplayImageOptions} of {@link ImageLoader2}.
 */
public class RequestConfigBuilder extends DisplayImageOptions.Builder {

	public RequestConfigBuilder setCacheInMemory(boolean cache) {
		cacheInMemory(cache);
		return this;
	}

	public RequestConfigBuilder setMemoryCacheEnabled(boolean cache) {
		return setCacheInMemory(cache);
	}

	public RequestConfigBuilder setCacheOnDisk(boolean cache) {
		cacheOnDisk(cache);
		return this;
	}

	public RequestConfigBuilder setDiskCacheEnabled(boolean cache) {
		return setCacheOnDisk(cache);
	}

	public RequestConfigBuilder setRetryPolicy(RetryPolicy2 displayer) {
		displayer(displayer);
		return this;
	}
}
