/*
 * Lists the store's sticker packs in a three-column grid. onCreate reads the StartFrom extra,
 * binds views, attaches the DownloadPresenter and requests the list. The presenter reports back
 * through showDownloaded, which parses the body into StoreItemBean objects for the adapter, or
 * through showError. Item clicks go to StickerItemClickListener, which can read startFrom through
 * the static getter.
 */
package com.drarerix.camera.activity;

import android.app.Activity;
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
import com.talmetec.StickerItemClickListener;
import com.talmetec.StoreListAdapter;
import com.drarerix.camera.beans.store.StoreItemBean;
import com.drarerix.camera.widgets.StateView;

import java.util.ArrayList;
import java.util.List;

public class StoreStickersListActivity extends BaseActivity implements DownloadView {
    @BindView(R.id.jb)
    RecyclerView mStickersRecyclerView;
    @BindView(R.id.iq)
    StateView mStateView;
    DownloadPresenter requestHelper = new DownloadPresenter();
    private StoreListAdapter adapter;
    /**
     * Replaced wholesale by the parsed list in showDownloaded; before that it is empty.
     */
    private List<StoreItemBean> stickerList = new ArrayList<>();
    /**
     * Stays 13 when there is no Intent or it has no "StartFrom" extra.
     */
    private int startFrom = 13;

    public static int getStartFrom(StoreStickersListActivity storeStickersListActivity) {
        return storeStickersListActivity.startFrom;
    }

    public static void start(Context context, int startFrom) {
        Intent starter = new Intent(context, StoreStickersListActivity.class);
        starter.putExtra("StartFrom", startFrom);
        context.startActivity(starter);
    }

    /**
     * Does nothing at all when context is not an Activity, since only an Activity can receive a
     * result. Request code 9527 is the value CameraActivity.onActivityResult checks for.
     */
    public static void startForResult(Context context, int startFrom) {
        if (context instanceof Activity) {
            Intent starter = new Intent(context, StoreStickersListActivity.class);
            starter.putExtra("StartFrom", startFrom);
            ((Activity) context).startActivityForResult(starter, 9527);
        }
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
        if (getIntent() != null) {
            startFrom = getIntent().getIntExtra("StartFrom", 13);
        }
        // Runs after setContentView so the annotated views exist to be found.
        ButterKnife.bind(this);
        requestHelper.attachView(this);
        adapter = new StoreListAdapter(this);
        // Three items per row, with no span lookup, so every item takes one cell.
        mStickersRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mStickersRecyclerView.setAdapter(adapter);
        // Item clicks are handled by StickerItemClickListener, which is given this activity.
        adapter.setOnItemClickListener(new StickerItemClickListener(
                this));
        requestHelper.download("https://api.store.example/api/stickerlist");
        EventTracker.getInstance().trackEvent("store_sticker_list", "");
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached after super.onDestroy.
        super.onDestroy();
        requestHelper.detachView();
    }

    @Override
    public void showError(String error) {
        mStateView.setState(StateViewStatus.ERROR);
    }

    @Override
    public void showDownloaded(String body) {
        // The whole body is parsed as a list and handed to the adapter, replacing whatever it
        // showed before.
        mStateView.setState(StateViewStatus.CONTENT);
        stickerList = JsonUtils.fromJsonList(body, StoreItemBean.class);
        adapter.setItems(stickerList);
    }
}
