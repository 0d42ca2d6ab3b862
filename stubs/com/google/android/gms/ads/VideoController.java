// Stand-in for Google Mobile Ads' VideoController: never handed out, as no native ad ever loads.
package com.google.android.gms.ads;

public abstract class VideoController {
    public abstract boolean hasVideoContent();
}
