/*
 * Callback that delivers an int together with a string through onResult.
 */
package com.talmetec;

public interface ResultCallback3 {
    void onResult(int i, String str);
}
