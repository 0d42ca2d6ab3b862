/*
 * Dialog base that copies listener, caption, message and subtitle from a DialogBuilder when it is
 * created, so later assignments on the builder do not reach an existing dialog.
 */
package com.talmetec;

import android.app.Dialog;
import android.content.Context;

public class ConfigurableDialog extends Dialog {
    protected ActionCallback listener;
    protected String caption;
    protected String message;
    protected String subtitle;

    public ConfigurableDialog(Context context, int theme, DialogBuilder builder) {
        super(context, theme);
        this.listener = builder.listener;
        this.caption = builder.caption;
        this.message = builder.message;
        this.subtitle = builder.subtitle;
    }
}
