/*
 * Keeps one process-wide static scale factor, which is 1.0 until setScale changes it.
 */
package com.talmetec;

public class ScaleHolder {

    public static float scale = 1.0f;

    public static void setScale(float s) {
        scale = s;
    }

}
