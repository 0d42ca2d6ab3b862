/*
 * Builds a photo collage from the paths stored in the arguments under "key_select_photo".
 * loadBitmaps decodes each path at half size and runs it through BitmapFilter. rebuildLayout
 * chooses a piece set from the config for that photo count and selectedModelIndex, and gives
 * PuzzLayout one region per piece. onCreateView binds the views before initViews, which needs the
 * selectors and layout and calls rebuildLayout, so the arguments must hold a non-empty list by
 * then. Tab, selector, seek bar and reselect events go to listener classes that hold the fragment
 * and use the static accessors.
 */
package com.drarerix.camera.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aisa.beauty.selfie.camera.R;
import com.talmetec.BitmapCallback;
import com.talmetec.BitmapFilter;
import com.talmetec.BitmapRegion;
import com.talmetec.PuzzBackgroundSelectListener;
import com.talmetec.PuzzConfigManager;
import com.talmetec.PuzzFrameSelectListener;
import com.talmetec.PuzzPhotoPickListener;
import com.talmetec.PuzzStyleAdjustListener;
import com.talmetec.PuzzTabSelectListener;
import com.drarerix.camera.bean.PuzzConfigBean;
import com.drarerix.camera.puzz.PuzzLayout;
import com.drarerix.camera.widgets.PuzzEditSeekBarGroup;
import com.drarerix.camera.widgets.PuzzSelectHorizentationGroup;
import w.umo.app.CameraApplication;

import java.util.ArrayList;
import java.util.List;

public class PuzzFragment extends Fragment {
    @BindView(R.id.ob)
    public PuzzSelectHorizentationGroup puzzModelSelector;
    @BindView(R.id.oc)
    public PuzzSelectHorizentationGroup puzzBgSelector;
    @BindView(R.id.oa)
    public TabLayout tabLayout;
    @BindView(R.id.od)
    public PuzzEditSeekBarGroup puzzSeekBar;
    @BindView(R.id.o_)
    public PuzzLayout puzzLayout;
    /**
     * Replaced on every rebuildLayout with the piece sets configured for the current photo count.
     */
    private List<PuzzConfigBean.PieceSetBean> pieceSets;
    /**
     * Index into pieceSets; initViews resets it to 0 before the first build.
     */
    private int selectedModelIndex;
    /**
     * Copied from the selected piece set; getPieceId returns it as text.
     */
    private int pieceId;

    /**
     * Photo slot to replace on return from the picker; onActivityResult ignores -1.
     */
    private int editingIndex;
    private int[] tabIcons = new int[]{
            R.drawable.w2,
            R.drawable.kd,
            R.drawable.sj
    };
    /**
     * bitmaps and photoPaths run in parallel, so entry i of each comes from the same path.
     */
    private ArrayList<Bitmap> bitmaps;
    private List<String> photoPaths;

    public PuzzFragment() {
    }

    /**
     * 初始化界面布局
     */
    private void initViews() {
        // Adds one custom tab per entry in tabIcons and selects only the first.
        for (int i = 0; i < 3; i++) {
            View collageTabView = LayoutInflater.from(getContext()).inflate(R.layout.d4, null);
            ((ImageView) collageTabView.findViewById(R.id.po))
                    .setImageResource(tabIcons[i]);
            if (i == 0)
                tabLayout.addTab(tabLayout.newTab()
                        .setCustomView(collageTabView), true);
            else
                tabLayout.addTab(tabLayout.newTab()
                        .setCustomView(collageTabView), false);
        }
        tabLayout.addOnTabSelectedListener(new PuzzTabSelectListener(PuzzFragment.this));

        selectedModelIndex = 0;

        rebuildLayout();

        // Uses bitmaps, which exists only after rebuildLayout has run loadBitmaps.
        puzzModelSelector.setPhotoCount(bitmaps.size());
        puzzBgSelector.setPhotoCount(bitmaps.size());
        puzzSeekBar.setOnSeekBarChangeListener(new PuzzStyleAdjustListener(PuzzFragment.this));
        puzzModelSelector.setOnItemClickListener(new PuzzFrameSelectListener(PuzzFragment.this));
        puzzBgSelector.setOnItemClickListener(new PuzzBackgroundSelectListener(PuzzFragment.this));
        puzzLayout.setOnReselectButtonClickListener(new PuzzPhotoPickListener(PuzzFragment.this));
    }

    // static access to private state
    public static int setSelectedModelIndex(PuzzFragment fragment, int selectedModelIndex) {
        fragment.selectedModelIndex = selectedModelIndex;
        return selectedModelIndex;
    }

    /**
     * A null or empty list leaves the fragment without arguments.
     */
    public static PuzzFragment newInstance(ArrayList<String> photoPaths) {
        PuzzFragment fragment = new PuzzFragment();
        if (photoPaths != null && photoPaths.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("key_select_photo", photoPaths);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    public static List getPieceSets(PuzzFragment fragment) {
        return fragment.pieceSets;
    }

    public static int getEditingIndex(PuzzFragment fragment) {
        return fragment.editingIndex;
    }

    public static int setEditingIndex(PuzzFragment fragment, int editingIndex) {
        fragment.editingIndex = editingIndex;
        return editingIndex;
    }

    /**
     * Rebuilds both lists from the argument list, so edits made by onActivityResult take effect on
     * the next rebuild.
     */
    private void loadBitmaps() {
        ArrayList<String> photoPaths = getArguments().getStringArrayList("key_select_photo");
        bitmaps = new ArrayList<>();
        this.photoPaths = new ArrayList<>();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inSampleSize 2 halves width and height, so a 4000 x 3000 photo decodes as 2000 x 1500.
        options.inSampleSize = 2;
        for (String photoPath : photoPaths) {
            Bitmap bitmap = BitmapFactory.decodeFile(photoPath, options);
            bitmap = BitmapFilter.apply(photoPath, bitmap);
            bitmaps.add(bitmap);
            this.photoPaths.add(photoPath);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            String photo = data.getStringExtra("photo");
            if (editingIndex != -1) {
                // Replaces in place: [a, b, c] with editingIndex 1 and photo x becomes [a, x, c].
                // With a single path nothing is removed, so index 0 turns [a] into [x, a].
                ArrayList<String> photoPaths = getArguments().getStringArrayList("key_select_photo");
                if (photoPaths.size() != 1) {
                    photoPaths.remove(editingIndex);
                }
                photoPaths.add(editingIndex, photo);
                getArguments().putStringArrayList("key_select_photo", photoPaths);
                // Decoded without the sample size used in loadBitmaps, so at full resolution.
                Bitmap bitmap = BitmapFactory.decodeFile(photo);
                bitmap = BitmapFilter.apply(photo, bitmap);
                // Only the highlighted piece changes now; the updated argument list is read on the
                // next rebuildLayout.
                puzzLayout.setHighlightedBitmap(bitmap);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cr, container, false);
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Example: three photos and a set with three pieces give regions pairing piece i with photo i.
     * One photo with two pieces uses photo 0 for both.
     */
    public void rebuildLayout() {
        loadBitmaps();
        List<BitmapRegion> regions = new ArrayList<>();
        pieceSets = PuzzConfigManager.getConfig(CameraApplication.getInstance(), BitmapFilter.puzzConfigKey(bitmaps.size())).getPuzzConfig();
        List<PuzzConfigBean.PieceBean> pieceBeanList = pieceSets.get(selectedModelIndex).getPiecesList();
        pieceId = pieceSets.get(selectedModelIndex).pieceId;
        for (int i = 0; i < pieceBeanList.size(); i++) {
            int pos = i;
            if (bitmaps.size() == 1 && pieceBeanList.size() == 2) {
                pos = 0;
            }
            regions.add(new BitmapRegion(bitmaps.get(pos),
                    pieceBeanList.get(i).getPointList(), photoPaths.get(pos)));
        }

        // Regions are built even without a bound layout, but are only applied when one exists, on
        // an 800 x 800 canvas with the current border from the seek bar.
        if (puzzLayout != null) {
            puzzLayout.setPieces(regions, new Point(800, 800));
            puzzLayout.setBorder(puzzSeekBar.getcurrentBorderValue());
        }
    }

    public void applyConfig(BitmapCallback bitmapCallback) {
        if (puzzLayout != null) {
            // The finished pieces are handed to the caller through bitmapCallback.
            puzzLayout.loadPieces(bitmapCallback);
        }
    }

    public String getPieceId() {
        // Concatenating with an empty string turns the int into text, for example 12 into "12".
        return "" + pieceId;
    }
}
