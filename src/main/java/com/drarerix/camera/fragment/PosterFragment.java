/*
 * Shows poster templates in a horizontal list and puts the selected one into MyComplexLayout,
 * scaled to fit a fixed panel, together with the chosen photos. onCreateView inflates and binds
 * the views. onActivityCreated then wires the layout, adapter and presenter and asks the presenter
 * to load posters, which come back through showPosters. There, templates are kept only when their
 * photoAmount equals photoPaths.size(), and one is marked selected. Click listeners outside the
 * class read and change selectedIndex, editingIndex and the adapter through the static helpers.
 * onActivityResult writes a returned photo into photoPaths at editingIndex and reports it to the
 * listener.
 */
package com.drarerix.camera.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.aisa.beauty.selfie.camera.R;
import com.common.FragmentRegistry;
import com.talmetec.PosterAdapter;
import com.talmetec.PosterArgs;
import com.talmetec.PosterItemClickListener;
import com.talmetec.PosterPhotoRequester;
import com.talmetec.PosterPresenter;
import com.talmetec.PosterView;
import com.talmetec.PuzzleInfo;
import com.talmetec.ResultCallback3;
import com.drarerix.camera.beans.PosterTempleteItem;
import com.drarerix.camera.widgets.MyComplexLayout;

import java.util.ArrayList;
import java.util.List;

public class PosterFragment extends Fragment implements PosterView {

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;
    @BindView(R.id.o8)
    public MyComplexLayout mComplexLayout;
    @BindView(R.id.o7)
    RecyclerView mRecyclerView;

    // -1 when no photo is being replaced
    private int editingIndex = -1;
    private PosterPresenter presenter;

    /**
     * Position in templetes, whose entry 0 is always null, so 1 is the first real template.
     */
    private int selectedIndex = 1;
    private PosterAdapter adapter;
    /**
     * Inflated once in initViews and given to the adapter again on every showPosters call, because
     * adapter.clear() runs first.
     */
    private View headerView;

    /**
     * showPosters compares template photo counts against this list's size; while it is null no
     * template is shown.
     */
    public ArrayList<String> photoPaths;

    /**
     * The last list passed to the adapter, including its leading null entry.
     */
    private List<PosterTempleteItem> templetes;

    /**
     * Read in onStart and cleared in onStop, so setNeedReload(true) only causes a reload if it is
     * called before the next onStart.
     */
    private boolean needReload = false;

    /**
     * Receives the index and the new path after onActivityResult replaces a photo.
     */
    private ResultCallback3 listener;

    //为0时默认选择第一个模板
    private int selectedPuzzId;

    /**
     * 初始化界面布局
     */
    private void initViews() {

        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(manager);
        adapter = new PosterAdapter(getContext());
        adapter.setOnItemClickListener(new PosterItemClickListener(PosterFragment.this));
        mRecyclerView.setAdapter(adapter);

        // Inflated without a parent; showPosters attaches it as the adapter header.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.ev, null);

        mRecyclerView.setHasFixedSize(true);

        // Reselect clicks go to PosterPhotoRequester, which holds this fragment.
        mComplexLayout.setOnReselectButtonClickListener(new PosterPhotoRequester(PosterFragment.this));
    }

    // static access to private state
    public static float computeScale(PosterFragment fragment, PuzzleInfo puzzInfo) {
        // Lets helper classes outside the fragment use the same fit-to-panel scale.
        return fragment.computeScale(puzzInfo);
    }

    /**
     * Fits the template into a 308 x 462 dip panel and takes the smaller ratio, so the whole
     * template stays visible with its aspect ratio. At density 2 the panel is 616 x 924 px; a 1000
     * x 1000 template gives scaleX 0.616 and scaleY 0.924, and 0.616 is returned.
     */
    private float computeScale(PuzzleInfo puzzInfo) {
        float panelWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 308, getResources().getDisplayMetrics());
        float panelHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 462, getResources().getDisplayMetrics());

        float scaleX = panelWidth / puzzInfo.width;
        float scaleY = panelHeight / puzzInfo.height;

        float scale = Math.min(scaleY, scaleX);
        return scale;
    }

    public static int getSelectedIndex(PosterFragment fragment) {
        return fragment.selectedIndex;
    }

    /**
     * Returns the value passed in, so a caller can assign and use it in one expression.
     */
    public static int setSelectedIndex(PosterFragment fragment, int selectedIndex) {
        fragment.selectedIndex = selectedIndex;
        return selectedIndex;
    }

    /**
     * Returns the value passed in; -1 turns replacement off in onActivityResult.
     */
    public static int setEditingIndex(PosterFragment fragment, int editingIndex) {
        fragment.editingIndex = editingIndex;
        return editingIndex;
    }

    public static PosterAdapter getAdapter(PosterFragment fragment) {
        return fragment.adapter;
    }

    private void initPresenter() {
        presenter = new PosterPresenter();
        // Attaching this fragment as the PosterView makes the presenter's results arrive in
        // showPosters.
        presenter.attachView(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FragmentRegistry.register(this);
        PosterArgs.injectArguments(this);

        // loadPosters is called last, because showPosters uses the adapter and header view that
        // initViews creates.
        mComplexLayout.setPosterFragment(this);
        initViews();
        initPresenter();
        presenter.loadPosters();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            String photo = data.getStringExtra("photo");
            // A path is replaced only when the index is set, the "photo" extra exists and the
            // index is inside photoPaths; editingIndex 2 with three paths replaces the third.
            if (editingIndex != -1) {
                if (null != photo && photoPaths.size() > editingIndex) {
                    photoPaths.set(editingIndex, photo);
                    if (listener != null) listener.onResult(editingIndex, photo);
                }
            }
        }
    }

    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.cq, null);
        // The views bound here are used later by onActivityCreated.
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is detached only when the fragment is destroyed, not when its view is.
        presenter.detachView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (needReload) presenter.loadPosters();
    }

    @Override
    public void onStop() {
        super.onStop();
        needReload = false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Compared with PuzzleInfo.redId in showPosters; 0 selects the first matching template.
     */
    public int getSelectedPuzzId() {
        return selectedPuzzId;
    }

    public void setSelectedPuzzId(int selectedPuzzId) {
        this.selectedPuzzId = selectedPuzzId;
    }

    public void setListener(ResultCallback3 listener) {
        this.listener = listener;
    }

    @Override
    public void showPosters(List<PosterTempleteItem> items) {
        adapter.clear();
        adapter.setHeaderView(headerView);

        final List<PosterTempleteItem> data = new ArrayList<>();
        // Example: with two photos and templates whose photoAmount is 2, 3 and 2, templates A and
        // C are kept.
        for (PosterTempleteItem item : items) {
            if (photoPaths != null &&
                    item.getPuzzInfo().photoAmount == photoPaths.size() &&
                    item.getTempletUri() != null) {
                data.add(item);
            }
        }

        // The null at position 0 moves real templates to index 1 and up, which is why the checks
        // below test size() > 1; the example list becomes [null, A, C].
        data.add(0, null);
        adapter.addAll(data);
        templetes = data;

        // If no template has a matching redId, nothing is selected, the layout is left alone and
        // selectedIndex keeps its old value.
        if (selectedPuzzId != 0) {
            if (data.size() > 1) {
                for ( int i = 0; i < data.size(); i ++ ) {
                    PosterTempleteItem item = data.get(i);
                    if (item != null && item.getPuzzInfo() != null &&
                            item.getPuzzInfo().redId == selectedPuzzId) {
                        item.setSelected(true);
                        selectedIndex = i;
                        PuzzleInfo puzzInfo = item.getPuzzInfo();
                        mComplexLayout.setPoster(puzzInfo, computeScale(puzzInfo), photoPaths);
                        break;
                    }
                }
            }
        } else {
            if (data.size() > 1) {
                // With no requested id, the first real template (A in the example) is selected and
                // selectedIndex becomes 1.
                PosterTempleteItem item = data.get(1);
                item.setSelected(true);
                selectedIndex = 1;
                PuzzleInfo puzzInfo = item.getPuzzInfo();
                mComplexLayout.setPoster(puzzInfo, computeScale(puzzInfo), photoPaths);
            }
        }

        adapter.notifyDataSetChanged();
    }

    public void setNeedReload(boolean needReload) {
        this.needReload = needReload;
    }
}
