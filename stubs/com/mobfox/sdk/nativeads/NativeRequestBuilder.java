// Stand-in for Mobfox's NativeRequestBuilder: only its ReadyListener is used.
package com.mobfox.sdk.nativeads;

public class NativeRequestBuilder {
    public interface ReadyListener {
        void onCustomSizeChanged(int width, int height);
    }
}
