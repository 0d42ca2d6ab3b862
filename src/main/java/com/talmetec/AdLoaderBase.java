package com.talmetec;

/**
 * An interstitial: loaded, then shown full screen.
 */
public abstract class AdLoaderBase extends BaseAd<AdLoaderBase> {
}
