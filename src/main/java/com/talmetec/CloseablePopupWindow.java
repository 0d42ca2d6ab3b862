/*
 * Popup window that shows a PopupContentView across the full width at its content's height. The
 * close button inside that content dismisses the popup through a CloseClickListener.
 */
package com.talmetec;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aisa.beauty.selfie.camera.R;

public class CloseablePopupWindow extends BasePopupWindow {

    private ImageView closeButton;
    private PopupContentView contentView;

    public CloseablePopupWindow(Context context) {
        super(context);
        contentView = new PopupContentView(context);
        // The content view must hold a view with this id, or closeButton is null and the next line
        // throws.
        closeButton = (ImageView) contentView.findViewById(R.id.nf);

        closeButton.setOnClickListener(new CloseClickListener(this));

        // Focusable lets the popup take key input, and outside-touchable lets it receive touches
        // outside its bounds.
        setFocusable(true);
        setOutsideTouchable(true);

        setContentView(contentView);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    public PopupContentView getPopupContentView() {
        return contentView;
    }
}
