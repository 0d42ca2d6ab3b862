// Stand-in for Mobfox's ImageItem (an image asset of a native ad): never instantiated, as no native ad ever loads.
package com.mobfox.sdk.nativeads;

public abstract class ImageItem {
    public abstract String getUrl();
}
