package com.talmetec;

/**
 * A native ad: rendered into the request's container from its AdSpec.
 */
public abstract class AdAdapter extends BaseAd<AdAdapter> {
}
