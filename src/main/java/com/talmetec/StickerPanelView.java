package com.talmetec;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import com.aisa.beauty.selfie.camera.R;

/** The sticker grid of a pack; the area around it (id px) closes the popup. */
public class StickerPanelView extends RelativeLayout {
    private final StickerAdapter3 adapter;

    public StickerPanelView(Context context) {
        super(context);
        setId(R.id.px);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setBackgroundColor(Color.WHITE);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        adapter = new StickerAdapter3(context);
        recyclerView.setAdapter(adapter);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        addView(recyclerView, params);
    }

    public StickerAdapter3 getStickerSelecteadAdapter() {
        return adapter;
    }
}
