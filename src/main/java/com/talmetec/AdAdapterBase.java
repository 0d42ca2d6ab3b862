package com.talmetec;

/**
 * A rewarded (full-screen) ad.
 */
public abstract class AdAdapterBase extends BaseAd<AdAdapterBase> {
}
