package com.talmetec;

/**
 * A plain adapter (test entries).
 */
public abstract class BaseAdapter extends BaseAd<BaseAdapter> {
}
