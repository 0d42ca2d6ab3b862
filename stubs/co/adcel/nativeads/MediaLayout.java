// Stand-in for AdCel's MediaLayout: an empty FrameLayout; no video is ever played.
package co.adcel.nativeads;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaLayout extends FrameLayout {
    public MediaLayout(Context context) {
        super(context);
    }
}
