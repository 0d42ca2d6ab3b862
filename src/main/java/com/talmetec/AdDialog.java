package com.talmetec;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

/**
 * Dialog that shows an ad popup's content.
 */
public class AdDialog extends Dialog {

    public AdDialog(Context context, View content) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(content);
    }
}
