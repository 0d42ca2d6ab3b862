/*
 * Callback with a single no-argument method that signals a trigger.
 */
package com.talmetec;

public interface StickerEditStartCallback2 {
    void onTrigger();
}
