package com.talmetec;

/**
 * A native source that loads several native ads at once.
 */
public abstract class AdsManagerAdapter extends BaseAd<AdsManagerAdapter> {
}
