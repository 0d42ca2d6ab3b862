package com.talmetec;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

/** A popup shown at the bottom of its activity's window. */
public class BasePopupWindow extends PopupWindow {
    protected final Context context;

    public BasePopupWindow(Context context) {
        super(context);
        this.context = context;
    }

    public void show() {
        View anchor = anchorView();
        if (anchor != null && !isShowing()) {
            showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        }
    }

    public void hide() {
        if (isShowing()) {
            dismiss();
        }
    }

    private View anchorView() {
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? ((Activity) c).getWindow().getDecorView() : null;
    }
}
