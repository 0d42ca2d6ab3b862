package com.talmetec;

/**
 * An ad that can be shown (banner, native, interstitial, rewarded, ...).
 */
public interface AdView2<T> extends Ad2<T> {
}
