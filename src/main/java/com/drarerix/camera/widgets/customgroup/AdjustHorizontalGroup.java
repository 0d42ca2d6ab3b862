/*
 * Builds a horizontal strip of four adjustment icons. Each constructor fills the titles and icons
 * arrays and only then calls initView, because initView reads both arrays through getData. The
 * list of maps it builds goes to an AdjustAdapter, which also receives this group. The static
 * accessors let other code read the click listener and read or write the selected index, which
 * starts at -1.
 */
package com.drarerix.camera.widgets.customgroup;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.aisa.beauty.selfie.camera.R;
import com.talmetec.AdjustAdapter;
import com.talmetec.AdjustIconClickListener;
import com.talmetec.ItemSpaceDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AdjustHorizontalGroup extends FrameLayout {

    private RecyclerView recyclerView;
    private AdjustAdapter adapter;
    /**
     * The list handed to the adapter at construction.
     */
    private ArrayList<Map<String, Object>> data;
    private AdjustIconClickListener adjustIconClickListener;
    private String[] titles;
    private Integer[] icons;
    /**
     * Stays -1 until a value is stored through setSelectedIndex; this class never reads it.
     */
    private int selectedIndex;

    public AdjustHorizontalGroup(Context context) {
        super(context);

        // Titles and icons must keep the same length and order, since getData uses each title
        // index to read the matching icon.
        this.titles = new String[]{
                this.getResources().getString(R.string.c4),
                this.getResources().getString(R.string.c5),
                this.getResources().getString(R.string.c2),
                this.getResources().getString(R.string.c3)};
        this.icons = new Integer[]{R.drawable.jp, R.drawable.jq, R.drawable.jn, R.drawable.jo};
        this.selectedIndex = -1;
        this.initView();
    }

    public AdjustHorizontalGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.titles = new String[]{
                this.getResources().getString(R.string.c4),
                this.getResources().getString(R.string.c5),
                this.getResources().getString(R.string.c2),
                this.getResources().getString(R.string.c3)};
        this.icons = new Integer[]{R.drawable.jp, R.drawable.jq, R.drawable.jn, R.drawable.jo};
        this.selectedIndex = -1;

        this.initView();
    }

    public AdjustHorizontalGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.titles = new String[]{
                this.getResources().getString(R.string.c4),
                this.getResources().getString(R.string.c5),
                this.getResources().getString(R.string.c2),
                this.getResources().getString(R.string.c3)};
        this.icons = new Integer[]{R.drawable.jp, R.drawable.jq, R.drawable.jn, R.drawable.jo};
        this.selectedIndex = -1;

        this.initView();
    }

    /**
     * Pairs with getSelectedIndex as static accessors and returns the value it stored.
     */
    public static int setSelectedIndex(AdjustHorizontalGroup group, int index) {
        group.selectedIndex = index;
        return index;
    }

    public static AdjustIconClickListener getAdjustIconClickListener(AdjustHorizontalGroup group) {
        return group.adjustIconClickListener;
    }

    public static int getSelectedIndex(AdjustHorizontalGroup group) {
        return group.selectedIndex;
    }

    /**
     * Returns a new list on each call with one map per title under the keys iconTitle and icons,
     * so four titles give four maps.
     */
    public ArrayList<Map<String, Object>> getData() {
        ArrayList<Map<String, Object>> data = new ArrayList();

        for (int i = 0; i < this.titles.length; ++i) {
            Map<String, Object> comprehensive = new HashMap();
            comprehensive.put("iconTitle", this.titles[i]);
            comprehensive.put("icons", this.icons[i]);
            data.add(comprehensive);
        }

        return data;
    }

    /**
     * Lays the list out horizontally (orientation 0) with item spacing 10, using layout gi and
     * list id a05.
     */
    public void initView() {
        LayoutInflater.from(this.getContext()).inflate(R.layout.gi, this, true);
        this.recyclerView = (RecyclerView) this.findViewById(R.id.a05);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getContext());
        linearLayoutManager.setOrientation(0);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        this.data = this.getData();
        this.adapter = new AdjustAdapter(this, this.getContext(), this.data);
        this.recyclerView.addItemDecoration(new ItemSpaceDecoration(10));
        this.recyclerView.setAdapter(this.adapter);
    }

    /**
     * Accepts null, which clears the listener.
     */
    public void setAdjustIconClickListener(AdjustIconClickListener adjustIconClickListener) {
        this.adjustIconClickListener = adjustIconClickListener;
    }

}
