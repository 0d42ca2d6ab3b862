package com.talmetec;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * The project's name for Glide's {@link DiskCacheStrategy} values.
 */
public final class CacheStrategy {

	public static final DiskCacheStrategy ALL = DiskCacheStrategy.ALL;
	public static final DiskCacheStrategy RESULT = DiskCacheStrategy.RESULT;

	private CacheStrategy() {
	}
}
