/*
 * Text layer view: setSize copies a TextLayer's size, color, alignment, text and bold flag onto
 * the TextView. Unlike the other layer views, it does not override measuring, so its size comes
 * from the layout.
 */
package com.talmetec;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class PuzzleTextView extends TextView implements SizeAware {

    private TextLayer layer;

    public PuzzleTextView(Context context) {
        super(context);
    }

    /**
     * align -1 means left, 0 means center and 1 means right; any other value falls back to left.
     */
    private void setTextGravity(int align){
            switch (align) {
                case -1: setGravity(Gravity.LEFT);
                    break;
                case 0: setGravity(Gravity.CENTER);
                    break;
                case 1: setGravity(Gravity.RIGHT);
                    break;
                default:setGravity(Gravity.LEFT);
            }
    }

    @Override
    public void setSize(LayerInfo layerInfo) {
        layer = (TextLayer) layerInfo.layer;
        // The one-argument setTextSize treats the value as scaled pixels (sp).
        setTextSize(layer.fontSize);
        setTextColor(layer.fontColor);
        setTextGravity(layer.align);
        setText(layer.text);
        getPaint().setFakeBoldText(layer.bold);
        invalidate();
    }

}
