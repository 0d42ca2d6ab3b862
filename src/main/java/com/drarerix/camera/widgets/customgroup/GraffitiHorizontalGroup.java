/*
 * Shows a horizontal menu of five graffiti tools, and each item carries a clickable flag. getData
 * keeps the list it builds in iconItems, and that same list goes to the MenuAdapter, so
 * updateClickable can change the flags on those maps in place and then ask the adapter to redraw.
 * The first two entries start clickable, and the last three follow the flags passed to
 * updateClickable. A StickerOverlayCallback can be handed to the adapter through
 * setOnGraffitiIconClcikListen.
 */
package com.drarerix.camera.widgets.customgroup;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.aisa.beauty.selfie.camera.R;
import com.talmetec.AppLogger;
import com.talmetec.EditAnalytics;
import com.talmetec.ItemSpaceDecoration;
import com.talmetec.MenuAdapter;
import com.talmetec.StickerOverlayCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GraffitiHorizontalGroup extends FrameLayout {
    private RecyclerView recyclerView;
    private MenuAdapter adapter;
    /**
     * After initView, this and iconItems point to the same list.
     */
    private ArrayList<Map<String, Object>> items;
    private ArrayList<Map<String, Object>> iconItems;
    private String[] titles;
    private Integer[] icons;

    public GraffitiHorizontalGroup(Context context) {
        super(context);
        // Five titles and five icons in matching order; updateClickable addresses entries 2, 3 and
        // 4 by position.
        this.titles = new String[]{
                this.getResources().getString(R.string.g7),
                this.getResources().getString(R.string.g5),
                this.getResources().getString(R.string.g4),
                this.getResources().getString(R.string.g8),
                this.getResources().getString(R.string.g6)};
        this.icons = new Integer[]{R.drawable.le, R.drawable.o0, R.drawable.ok, R.drawable.s_, R.drawable.lx};
        this.initView();
    }

    public GraffitiHorizontalGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.titles = new String[]{
                this.getResources().getString(R.string.g7),
                this.getResources().getString(R.string.g5),
                this.getResources().getString(R.string.g4),
                this.getResources().getString(R.string.g8),
                this.getResources().getString(R.string.g6)};
        this.icons = new Integer[]{R.drawable.le, R.drawable.o0, R.drawable.ok, R.drawable.s_, R.drawable.lx};
        this.initView();
    }

    public GraffitiHorizontalGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.titles = new String[]{
                this.getResources().getString(R.string.g7),
                this.getResources().getString(R.string.g5),
                this.getResources().getString(R.string.g4),
                this.getResources().getString(R.string.g8),
                this.getResources().getString(R.string.g6)};
        this.icons = new Integer[]{R.drawable.le, R.drawable.o0, R.drawable.ok, R.drawable.s_, R.drawable.lx};
        this.initView();
    }

    /**
     * Replaces iconItems on every call. Calling it again after initView would leave the adapter
     * holding the old list, and later updateClickable changes would no longer reach it.
     */
    public ArrayList<Map<String, Object>> getData() {
        this.iconItems = new ArrayList();

        for (int i = 0; i < this.titles.length; ++i) {
            Map<String, Object> comprehensive = new HashMap<String, Object>();
            comprehensive.put("iconTitle", this.titles[i]);
            comprehensive.put("icons", this.icons[i]);
            // Entries 0 and 1 start clickable; entries 2 to 4 start disabled until updateClickable
            // sets them.
            if (i < 2) {
                comprehensive.put("clickable", Boolean.valueOf(true));
            } else {
                comprehensive.put("clickable", Boolean.valueOf(false));
            }

            this.iconItems.add(comprehensive);
        }

        return this.iconItems;
    }

    public void initView() {
        LayoutInflater.from(this.getContext()).inflate(R.layout.gn, this, true);
        this.recyclerView = (RecyclerView) this.findViewById(R.id.a05);
        EditAnalytics.start();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getContext());
        linearLayoutManager.setOrientation(0);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        this.items = this.getData();
        this.adapter = new MenuAdapter(this.getContext(), this.items);
        // Uses spacing 5, tighter than the 10 used by the other strips in these files.
        this.recyclerView.addItemDecoration(new ItemSpaceDecoration(5));
        this.recyclerView.setAdapter(this.adapter);
        AppLogger.log("");
    }

    /**
     * Entry 2 follows eyeClickable, entry 3 faceClickable and entry 4 stickerClickable, so
     * updateClickable(true, false, true) leaves entry 3 as the only disabled item. The fixed five
     * titles make indices 2 to 4 valid.
     */
    public void updateClickable(boolean eyeClickable, boolean faceClickable, boolean stickerClickable) {
        for (int i = 2; i < 5; ++i) {
            Map<String, Object> locale = this.iconItems.get(i);
            if (i == 2) {
                locale.put("clickable", Boolean.valueOf(eyeClickable));
            } else if (i == 3) {
                locale.put("clickable", Boolean.valueOf(faceClickable));
            } else {
                locale.put("clickable", Boolean.valueOf(stickerClickable));
            }
        }

        this.adapter.notifyDataSetChanged();
    }

    /**
     * The null check never fails after construction, because initView always creates the adapter.
     */
    public void setOnGraffitiIconClcikListen(StickerOverlayCallback callback) {
        if (this.adapter != null) {
            this.adapter.setCallback(callback);
        }

    }
}
