/*
 * Single-method callback that delivers one string value, such as a photo URI.
 */
package com.talmetec;

public interface StringCallback {
    void onValue(String str);
}
