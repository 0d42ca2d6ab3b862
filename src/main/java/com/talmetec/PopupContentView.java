package com.talmetec;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.beans.GraffitiFontSize;

import java.util.ArrayList;
import java.util.List;

/** Pen-size list of the doodle tool, with a close button (id nf). */
public class PopupContentView extends LinearLayout {
    private static final int[] SIZES = {6, 12, 20, 30};
    private final List<GraffitiFontSize> sizes = new ArrayList<>();
    private final List<TextView> itemViews = new ArrayList<>();
    private FontSizeCallback listener;

    public PopupContentView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        int padding = DisplayUtils.dpToPx(context, 12);
        setPadding(padding, padding, padding, padding);
        ImageView close = new ImageView(context);
        close.setId(R.id.nf);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        addView(close, new LayoutParams(DisplayUtils.dpToPx(context, 40), DisplayUtils.dpToPx(context, 40)));
        for (int i = 0; i < SIZES.length; i++) {
            final int index = i;
            GraffitiFontSize size = new GraffitiFontSize(String.valueOf(SIZES[i]), i == 0, SIZES[i]);
            sizes.add(size);
            TextView item = new TextView(context);
            item.setGravity(Gravity.CENTER);
            item.setText(size.getFontName());
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                }
            });
            itemViews.add(item);
            addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        refreshSelection();
    }

    void select(int index) {
        for (int i = 0; i < sizes.size(); i++) {
            sizes.get(i).setSelected(i == index);
        }
        refreshSelection();
        if (listener != null) {
            listener.onFontSizeChanged(sizes.get(index), index);
        }
    }

    private void refreshSelection() {
        for (int i = 0; i < itemViews.size(); i++) {
            itemViews.get(i).setSelected(sizes.get(i).isSelected());
            itemViews.get(i).setTextColor(sizes.get(i).isSelected() ? Color.RED : Color.DKGRAY);
        }
    }

    public void setOnItemClickListener(FontSizeCallback listener) {
        this.listener = listener;
    }
}
