/*
 * Popup window showing a StickerPanelView at full width and a fixed height. Sticker picks reach an
 * OnStickerSelectedListener through StickerSelectListener3. Tapping the panel's content layout
 * dismisses the popup, and updateSticker marks an item as selected in the panel's adapter.
 */
package com.talmetec;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.beans.StickerItem;

public class StickerPopupWindow extends BasePopupWindow {

    private StickerPanelView stickerPanel;
    private RelativeLayout contentLayout;
    private final StickerAdapter3 adapter;
    /**
     * Package-visible so StickerSelectListener3 can read it; null until a listener is set.
     */
    OnStickerSelectedListener listener;

    public StickerPopupWindow(Context context) {
        super(context);
        stickerPanel = new StickerPanelView(context);
        contentLayout = (RelativeLayout) stickerPanel.findViewById(R.id.px);
        contentLayout.setOnClickListener(new StickerCloseListener(this));

        setFocusable(true);
        setOutsideTouchable(true);

        setContentView(stickerPanel);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        // setHeight takes pixels, so this height does not scale with screen density.
        setHeight(600);

        adapter = stickerPanel.getStickerSelecteadAdapter();
        // If the panel returns no adapter, picks are never forwarded and updateSticker does
        // nothing.
        if (adapter != null) {
            adapter.setItemClickCallback(new StickerSelectListener3(this));
        }
    }

    public void updateSticker(StickerItem item) {
        if (adapter != null) {
            adapter.setSelectedItem(item);
            adapter.notifyDataSetChanged();
        }
    }

    public void setOnStickerSelectedListener(OnStickerSelectedListener listener) {
        // A null listener is ignored, so any earlier listener stays in place.
        if (listener != null) {
            this.listener = listener;
        }
    }
}
