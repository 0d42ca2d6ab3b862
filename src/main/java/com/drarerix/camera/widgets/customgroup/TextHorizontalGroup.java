/*
 * Shows a horizontal strip of three text-editing icons. The constructors fill titles and icons
 * before initView, which builds one map per title through getData and passes the list, together
 * with this group, to a TextAdapter. The callback stored with setmTextIconClickListenner can be
 * read by other code through the static getTextIconClickListener.
 */
package com.drarerix.camera.widgets.customgroup;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.aisa.beauty.selfie.camera.R;
import com.talmetec.ItemSpaceDecoration;
import com.talmetec.StickerOperationCallback;
import com.talmetec.TextAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TextHorizontalGroup extends FrameLayout {
    private RecyclerView recyclerView;
    private TextAdapter adapter;
    private ArrayList<Map<String, Object>> data;
    private StickerOperationCallback textIconClickListener;
    private String[] titles;
    /**
     * Paired with titles by index; getData reads the icon at each title index, so both arrays must
     * keep three entries in matching order.
     */
    private Integer[] icons;

    public TextHorizontalGroup(Context context) {
        super(context);

        this.titles = new String[]{
                this.getResources().getString(R.string.ky),
                this.getResources().getString(R.string.kx),
                this.getResources().getString(R.string.kw)};
        this.icons = new Integer[]{R.drawable.n5, R.drawable.le, R.drawable.mx};
        this.initView();
    }

    public TextHorizontalGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.titles = new String[]{
                this.getResources().getString(R.string.ky),
                this.getResources().getString(R.string.kx),
                this.getResources().getString(R.string.kw)};
        this.icons = new Integer[]{R.drawable.n5, R.drawable.le, R.drawable.mx};
        this.initView();
    }

    public TextHorizontalGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.titles = new String[]{
                this.getResources().getString(R.string.ky),
                this.getResources().getString(R.string.kx),
                this.getResources().getString(R.string.kw)};
        this.icons = new Integer[]{R.drawable.n5, R.drawable.le, R.drawable.mx};
        this.initView();
    }

    public static StickerOperationCallback getTextIconClickListener(TextHorizontalGroup group) {
        return group.textIconClickListener;
    }

    /**
     * Returns a new list on each call with the keys textIconTitles and textIconImg, which differ
     * from the iconTitle and icons keys used by the adjust and graffiti strips.
     */
    public ArrayList<Map<String, Object>> getData() {
        ArrayList<Map<String, Object>> data = new ArrayList();

        for (int i = 0; i < this.titles.length; ++i) {
            Map<String, Object> comprehensive = new HashMap();
            comprehensive.put("textIconTitles", this.titles[i]);
            comprehensive.put("textIconImg", this.icons[i]);
            data.add(comprehensive);
        }

        return data;
    }

    /**
     * Uses the same layout gi and list id a05 as the adjust and sticker strips, laid out
     * horizontally (orientation 0) with spacing 10.
     */
    public void initView() {
        LayoutInflater.from(this.getContext()).inflate(R.layout.gi, this, true);
        this.recyclerView = (RecyclerView) this.findViewById(R.id.a05);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getContext());
        linearLayoutManager.setOrientation(0);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        this.data = this.getData();
        this.adapter = new TextAdapter(this, this.getContext(), this.data);
        this.recyclerView.addItemDecoration(new ItemSpaceDecoration(10));
        this.recyclerView.setAdapter(this.adapter);
    }

    /**
     * Stores the callback as given, including null.
     */
    public void setmTextIconClickListenner(StickerOperationCallback callback) {
        this.textIconClickListener = callback;
    }
}
