package com.talmetec;

import android.content.Context;
import android.view.ViewGroup;

/** Colour palette popup, for the doodle pen or for the text stickers. */
public class GraffitiPanel extends BasePopupWindow {
    private final ColorPickerView colorPickerView;

    public GraffitiPanel(Context context, FunctionMode mode) {
        super(context);
        colorPickerView = new ColorPickerView(context, mode);
        setContentView(colorPickerView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(DisplayUtils.dpToPx(context, 240));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void setColorCallback(OnColorItemClickListener listener) {
        colorPickerView.setOnColorItemClickerListener(listener);
    }

    public void setColorListener(OnColorItemClickListener listener) {
        setColorCallback(listener);
    }

    public void refresh() {
        colorPickerView.refreshColors();
    }

    public void release() {
        colorPickerView.release();
    }
}
