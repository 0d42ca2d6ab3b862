package com.ixnono.magicfilter.jni;

/**
 * Drawing class
 */
public class GLESNative {
    public static native void glReadPixels(int left, int top, int width, int height, int pboId);
    static {
        System.loadLibrary("magicfilter-lib");
    }
}
