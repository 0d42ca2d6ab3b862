// Stand-in for Mobfox's TextItem (a text asset of a native ad): never instantiated, as no native ad ever loads.
package com.mobfox.sdk.nativeads;

public abstract class TextItem {
    public abstract String getText();
}
