package com.talmetec;

/**
 * A native source that reports its ads as they come.
 */
public abstract class AdapterBase extends BaseAd<AdapterBase> {
}
