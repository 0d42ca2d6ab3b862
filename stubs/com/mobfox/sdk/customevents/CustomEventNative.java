// Stand-in for Mobfox's CustomEventNative: never instantiated, as no native ad ever loads.
package com.mobfox.sdk.customevents;

import android.view.View;

public interface CustomEventNative {
    void registerViewForInteraction(View view);
}
