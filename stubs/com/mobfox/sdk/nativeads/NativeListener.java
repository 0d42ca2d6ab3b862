// Stand-in for Mobfox's NativeListener.
package com.mobfox.sdk.nativeads;

public interface NativeListener {
    void onNativeSucceeded(NativeAd nativeAd);

    void onNativeFailed(int errorCode);
}
