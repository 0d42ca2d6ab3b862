/*
 * Click handler that closes whichever target it was built with: it dismisses a
 * CloseablePopupWindow or finishes an Activity.
 */
package com.talmetec;

import android.view.View;

public class CloseClickListener implements View.OnClickListener {
    final CloseablePopupWindow popup;
    final android.app.Activity activity;

    CloseClickListener(CloseablePopupWindow popup) {
        this.popup=popup;
        this.activity = null;
    }

    public CloseClickListener(android.app.Activity activity) {
        this.popup = null;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Each constructor sets one field and leaves the other null, so a click closes only the
        // one target it was built for.
        if (popup != null) popup.dismiss();
        if (activity != null) activity.finish();
    }
}
