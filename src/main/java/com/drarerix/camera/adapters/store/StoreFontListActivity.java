/*
 * Shows the store's fonts as a three-column grid of thumbnails loaded from the font list endpoint.
 * onCreate reads the optional "StartFrom" extra and wires up the adapter, the spacing and the
 * click listeners. It then attaches itself to a DownloadPresenter and requests the list, and
 * showDownloaded replaces the adapter's items with the parsed JSON array. Helper listeners built
 * with this activity read startFrom through the static accessor.
 */
package com.drarerix.camera.adapters.store;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aisa.beauty.selfie.camera.R;
import com.talmetec.BaseActivity;
import com.talmetec.DisplayUtils;
import com.talmetec.DownloadPresenter;
import com.talmetec.DownloadView;
import com.talmetec.EventTracker;
import com.talmetec.JsonUtils;
import com.talmetec.StateViewStatus;
import com.talmetec.StoreFontItemClickListener;
import com.talmetec.StoreFontListCloseListener;
import com.talmetec.StoreFontSpacingDecoration;
import com.drarerix.camera.beans.store.StoreItemBean;
import com.drarerix.camera.widgets.StateView;

import java.util.List;

public class StoreFontListActivity extends BaseActivity implements DownloadView {
    @BindView(R.id.gk)
    ImageView mIvBack;
    @BindView(R.id.iy)
    RecyclerView mRecyclerView;
    @BindView(R.id.iq)
    StateView mStateView;
    private StoreFontListAdapter fontAdapter;
    private DownloadPresenter dataLoader = new DownloadPresenter();
    private List<StoreItemBean> fontList;
    private int startFrom;
    /**
     * Static accessor so the item-click and close listeners can read the private startFrom.
     */
    public static int getStartFrom( StoreFontListActivity storeFontListActivity) {
        return storeFontListActivity.startFrom;
    }



    /**
     * Opens the list without the "StartFrom" extra, so onCreate stores -1.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, StoreFontListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Does nothing unless context is an Activity. startFrom serves both as the extra and as the
     * request code, so the caller's onActivityResult receives it as requestCode; a negative value
     * returns no result.
     */
    public static void launchForResult(Context context, int startFrom) {
        if (context instanceof Activity) {
            Intent intent = new Intent(context, StoreFontListActivity.class);
            intent.putExtra("StartFrom", startFrom);
            ((Activity) context).startActivityForResult(intent, startFrom);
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.as);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            startFrom = getIntent().getIntExtra("StartFrom", -1);
        }
        fontAdapter = new StoreFontListAdapter(this);
        // Three columns, with spacing of 25dp converted to pixels for the current screen density.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(fontAdapter);
        mRecyclerView.addItemDecoration(new StoreFontSpacingDecoration(this, DisplayUtils.dp2px(this, 25.0F)));
        // Both listeners are built with this activity, which lets them reach startFrom and the
        // activity itself.
        fontAdapter.setOnItemClickListener(new StoreFontItemClickListener(this));
        mIvBack.setOnClickListener(new StoreFontListCloseListener(this));
        dataLoader.attachView(this);
        String url = "https://" + "api" + ".fontstore.example" + "/api/fontlist";
        dataLoader.download(url);

        EventTracker.getInstance().onEvent("store_font_list", "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dataLoader.detachView();
    }

    /**
     * The error text is ignored; only the state view changes.
     */
    @Override
    public void showError(String error) {
        mStateView.setState(StateViewStatus.ERROR);
    }

    /**
     * Each reply replaces the whole list instead of appending to it.
     */
    @Override
    public void showDownloaded(String data) {
        fontList = JsonUtils.fromJsonList(data, StoreItemBean.class);
        fontAdapter.replaceItems(fontList);
    }
}
