// Stand-in for StartApp's NativeAdDetails (one native ad): never handed out, as every native load reports no fill.
// Names and types as the callers use them (getPackacgeName sic).
package com.startapp.android.publish.ads.nativead;

import android.content.Context;

public interface NativeAdDetails {
    String getTitle();

    String getDescription();

    Double getRating();

    String getImageUrl();

    String getSecondaryImageUrl();

    String getPackacgeName();

    Boolean isApp();

    void sendImpression(Context context);

    void sendClick(Context context);
}
