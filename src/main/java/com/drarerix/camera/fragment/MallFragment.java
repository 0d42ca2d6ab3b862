/*
 * Fragment for a store screen that shows a fixed set of entries at once and later fills in
 * downloaded content. onCreateView inflates and binds the views, and onViewCreated sets up a grid
 * and adapter, seeds it, and asks the presenter to fetch data. The presenter reports back through
 * the DownloadView callbacks. A successful result is parsed into StoreHomeBean and handed to the
 * adapter. An error switches the state view to its error state. The presenter is attached in
 * onViewCreated and detached in onDestroyView.
 */
package com.drarerix.camera.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.adapters.store.MyStaggerGrildLayoutManger;
import com.drarerix.camera.beans.store.StoreHomeBean;
import com.drarerix.camera.widgets.StateView;
import com.talmetec.ColorSwatch;
import com.talmetec.StoreMainAdapter;
import com.talmetec.EventFragment;
import com.talmetec.StoreClickListener;
import com.talmetec.DownloadPresenter;
import com.talmetec.JsonUtils;
import com.talmetec.DownloadView;
import com.talmetec.AppLogger;
import com.talmetec.StateViewStatus;

import java.util.ArrayList;
import java.util.List;

public class MallFragment extends EventFragment implements DownloadView {

    @BindView(R.id.o6)
    RecyclerView mRecyclerView;

    @BindView(R.id.iq)
    StateView mStateView;


    Unbinder unbinder;
    private DownloadPresenter presenter = new DownloadPresenter();

    /**
     * Static accessor that returns a fragment's private presenter to code holding only the
     * fragment.
     */
    public static DownloadPresenter getPresenter(MallFragment fragment) {
        return fragment.presenter;
    }
    private StoreMainAdapter storeAdapter;
    /**
     * The field outlives the view, so onViewCreated clears it before refilling it; otherwise a
     * recreated view would hold ten entries instead of five.
     */
    private List<ColorSwatch> itemList = new ArrayList<>();
    private View rootView;

    @Override
    public void showLoading() {
        mStateView.setState(StateViewStatus.CONTENT);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mStateView.setState(StateViewStatus.LOADING);
        AppLogger.log();
    }

    @Override
    public void showError(String msg) {
        AppLogger.warn();
        mStateView.setState(StateViewStatus.ERROR);
        // A click listener built with this fragment is set on the state view only once an error
        // has occurred.
        mStateView.setOnClickListener(new StoreClickListener(this));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent; ButterKnife then binds the annotated fields from this root.
        rootView = inflater.inflate(R.layout.co, null);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachView in onViewCreated.
        presenter.detachView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attached before download is started, so the presenter has a view to report to.
        presenter.attachView(this);
        AppLogger.log("0");
        storeAdapter = new StoreMainAdapter(getContext());
        // Three spans, laid out vertically.
        mRecyclerView.setLayoutManager(new MyStaggerGrildLayoutManger(getContext(), 3, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(storeAdapter);
        itemList.clear();
        itemList.add(new ColorSwatch(R.drawable.tq, R.string.j2));
        itemList.add(new ColorSwatch(R.drawable.tb, R.string.iu));
        itemList.add(new ColorSwatch(R.drawable.u3, R.string.j9));
        itemList.add(new ColorSwatch(R.drawable.tp, R.string.j0));
        itemList.add(new ColorSwatch(R.drawable.tf, R.string.iv));
        // Until the download returns, the banner and recommended slots get empty lists and only
        // the five fixed entries are shown.
        storeAdapter.setData(new ArrayList<>(), itemList, new ArrayList<>());
        presenter.download("https://api.camera-store.example/api/store");
        AppLogger.log();
    }

    @Override
    public void showDownloaded(String content) {
        mStateView.setState(StateViewStatus.CONTENT);
        StoreHomeBean home = JsonUtils.fromJson(content, StoreHomeBean.class);
        // The same fixed list is passed again alongside the parsed banners and recommended items.
        storeAdapter.setData(home.getBanners(), itemList, home.getRecommended());
    }
}
