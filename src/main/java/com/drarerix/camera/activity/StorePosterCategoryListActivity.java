package com.drarerix.camera.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aisa.beauty.selfie.camera.R;
import com.talmetec.BaseActivity;
import com.talmetec.DownloadPresenter;
import com.talmetec.DownloadView;
import com.talmetec.EventTracker;
import com.talmetec.JsonUtils;
import com.talmetec.StateViewStatus;
import com.talmetec.StoreListAdapter;
import com.talmetec.StorePosterCategoryClickListener;
import com.drarerix.camera.beans.store.StoreItemBean;
import com.drarerix.camera.widgets.StateView;

/**
 * Poster store, level 1: the poster categories; a click opens the grid of that category.
 */
public class StorePosterCategoryListActivity extends BaseActivity implements DownloadView {
    @BindView(R.id.jb)
    RecyclerView mCategoryRecyclerView;
    @BindView(R.id.iq)
    StateView mStateView;
    DownloadPresenter requestHelper = new DownloadPresenter();
    private StoreListAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, StorePosterCategoryListActivity.class));
    }

    @Override
    public void showLoading() {
        mStateView.setState(StateViewStatus.CONTENT);
    }

    @Override
    public void hideLoading() {
        mStateView.setState(StateViewStatus.LOADING);
    }

    @OnClick
    public void onClickBack() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.aw);
        ButterKnife.bind(this);
        requestHelper.attachView(this);
        adapter = new StoreListAdapter(this);
        mCategoryRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mCategoryRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new StorePosterCategoryClickListener(this));
        requestHelper.download("https://api.posters.example/api/postercategory");
        EventTracker.getInstance().trackEvent("store_poster_category", "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        requestHelper.detachView();
    }

    @Override
    public void showError(String error) {
        mStateView.setState(StateViewStatus.ERROR);
    }

    @Override
    public void showDownloaded(String body) {
        mStateView.setState(StateViewStatus.CONTENT);
        adapter.setItems(JsonUtils.fromJsonList(body, StoreItemBean.class));
    }
}
