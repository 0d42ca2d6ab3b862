package com.talmetec;

/**
 * An ad that is loaded ahead and shown by an action of its own (opening a link, ...).
 */
public abstract class PreloadAd extends BaseAd<PreloadAd> {
}
