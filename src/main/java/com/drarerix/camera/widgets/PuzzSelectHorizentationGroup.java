package com.drarerix.camera.widgets;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.beans.PuzzBackGround;
import com.drarerix.camera.beans.PuzzModelBean;
import com.talmetec.BackgroundSelectListener;
import com.talmetec.ItemClickCallback;
import com.talmetec.ItemSpaceDecoration;
import com.talmetec.ModelSelectListener;
import com.talmetec.OnItemSelectListener;
import com.talmetec.PuzzleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal picker of the collage: the layouts for the photo count (R.id.ob) or the backgrounds (R.id.oc).
 */
public class PuzzSelectHorizentationGroup extends FrameLayout {
    private static final int[][] MODEL_THUMBS = {
            {R.drawable.puzz_model_2_1, R.drawable.puzz_model_2_2, R.drawable.puzz_model_2_3},
            {R.drawable.puzz_model_3_1, R.drawable.puzz_model_3_2, R.drawable.puzz_model_3_3},
            {R.drawable.puzz_model_4_1, R.drawable.puzz_model_4_2, R.drawable.puzz_model_4_3},
            {R.drawable.puzz_model_5_1, R.drawable.puzz_model_5_2}
    };
    private static final int[] BACKGROUNDS = {R.color.puzz_bg_white, R.color.puzz_bg_black, R.color.puzz_bg_pink,
            R.color.puzz_bg_yellow, R.color.puzz_bg_blue, R.color.puzz_bg_green};

    public RecyclerView recyclerView;
    private PuzzleAdapter adapter;
    private ItemClickCallback itemClickCallback;
    private PuzzModelBean selectedModel;
    private PuzzBackGround selectedBackground;

    public PuzzSelectHorizentationGroup(Context context) {
        this(context, null);
    }

    public PuzzSelectHorizentationGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PuzzSelectHorizentationGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.addItemDecoration(new ItemSpaceDecoration(10));
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Fills the picker: the layouts for this photo count, or the backgrounds. */
    public void setPhotoCount(int count) {
        boolean backgrounds = getId() == R.id.oc;
        adapter = new PuzzleAdapter(getContext(), backgrounds ? 1 : 0);
        List<Object> items = new ArrayList<>();
        if (backgrounds) {
            adapter.setOnItemClickListener(new BackgroundSelectListener(this));
            for (int i = 0; i < BACKGROUNDS.length; i++) {
                items.add(new PuzzBackGround(i, BACKGROUNDS[i], BACKGROUNDS[i], false));
            }
        } else {
            adapter.setOnItemClickListener(new ModelSelectListener(this));
            int[] thumbs = MODEL_THUMBS[Math.min(Math.max(count, 2), 5) - 2];
            for (int i = 0; i < thumbs.length; i++) {
                PuzzModelBean model = new PuzzModelBean(i, thumbs[i], i == 0);
                if (i == 0) {
                    selectedModel = model;
                }
                items.add(model);
            }
        }
        adapter.addAll(items);
        recyclerView.setAdapter(adapter);
    }

    public void setOnItemClickListener(final OnItemSelectListener listener) {
        itemClickCallback = new ItemClickCallback() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, Object item, int position) {
                listener.onItemSelected(adapter, item, position);
            }
        };
    }

    public static PuzzModelBean getSelectedModel(PuzzSelectHorizentationGroup group) {
        return group.selectedModel;
    }

    public static void setSelectedModel(PuzzSelectHorizentationGroup group, PuzzModelBean model) {
        group.selectedModel = model;
    }

    public static PuzzBackGround getSelectedBackground(PuzzSelectHorizentationGroup group) {
        return group.selectedBackground;
    }

    public static void setSelectedBackground(PuzzSelectHorizentationGroup group, PuzzBackGround background) {
        group.selectedBackground = background;
    }

    public static ItemClickCallback getItemClickCallback(PuzzSelectHorizentationGroup group) {
        return group.itemClickCallback;
    }

    public static PuzzleAdapter getAdapter(PuzzSelectHorizentationGroup group) {
        return group.adapter;
    }
}
