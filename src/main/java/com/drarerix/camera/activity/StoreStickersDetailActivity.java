/*
 * Shows one sticker pack from the store and lets the user download it. onCreate reads stickerId
 * and startFrom from the launching Intent, sets up the grid, click listeners and a local broadcast
 * receiver, and asks the DownloadPresenter for the pack's JSON. The presenter answers through the
 * DownloadView callbacks, showDownloaded or showError. showDownloaded replaces storeItem, which
 * downloadSticker and updateProgressView then read. Static accessors let the separate listener,
 * callback and receiver classes, each built with this activity, reach its private state and
 * methods.
 */
package com.drarerix.camera.activity;

import butterknife.internal.Utils;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aisa.beauty.selfie.camera.R;
import com.talmetec.AdManager2;
import com.talmetec.BaseActivity;
import com.talmetec.DirUtils;
import com.drarerix.camera.beans.store.DownLoadStatus;
import com.talmetec.DownloadManager;
import com.talmetec.DownloadPresenter;
import com.talmetec.DownloadView;
import com.talmetec.EventTracker;
import com.talmetec.JsonUtils;
import com.talmetec.ProgressBarClickListener;
import com.talmetec.ShareClickListener2;
import com.talmetec.StateViewStatus;
import com.talmetec.StickerDownloadCallback;
import com.talmetec.StickerDownloadListener;
import com.talmetec.StickerSpanLookup;
import com.talmetec.StickerUpdateReceiver;
import com.talmetec.StoreHeaderAdapter;
import com.talmetec.ZipResource;
import com.drarerix.camera.beans.store.StoreItemBean;
import com.drarerix.camera.widgets.DownLoadBottomProgressView;
import com.drarerix.camera.widgets.StateView;
import w.umo.app.CameraApplication;

import java.util.HashMap;

public class StoreStickersDetailActivity extends BaseActivity implements DownloadView {

    /**
     * Bound by ButterKnife.bind in onCreate, so these view fields are null before that call and
     * after the binding's unbind.
     */
    @BindView(R.id.iu)
    public DownLoadBottomProgressView progressBarView;
    @BindView(R.id.jc)
    RecyclerView mStickersRecyclerView;
    @BindView(R.id.iq)
    StateView mStateView;
    @BindView(R.id.ip)
    TextView mToolBarTextView;
    @BindView(R.id.it)
    ImageView mIvShare;
    /**
     * Attached to this view in onCreate and detached in onDestroy; its result callbacks land in
     * showDownloaded and showError.
     */
    DownloadPresenter requestHelper = new DownloadPresenter();
    /**
     * Holds a default-constructed bean until showDownloaded replaces it with the parsed pack, so
     * its id, zip data and downloaded flag are meaningful only after the first successful
     * response.
     */
    public StoreItemBean storeItem = new StoreItemBean();
    private StoreHeaderAdapter adapter;
    private DownloadManager downloadManager;
    /**
     * Static, so every instance of this activity shares one map and it outlives each of them;
     * nothing in this class writes to it, and it is handed out only through getDownloadStates.
     */
    private static HashMap<String, Boolean> downloadStates = new HashMap<>();
    /**
     * Registered with LocalBroadcastManager in onCreate for two actions and unregistered in
     * onDestroy, so it only receives while the activity exists.
     */
    private BroadcastReceiver updateReceiver = new StickerUpdateReceiver(
            this
    );
    /**
     * The initial 12 never survives onCreate: it is overwritten by the "StartFrom" extra, which
     * falls back to 13 when the extra is absent.
     */
    private int startFrom = 12;
    private ProgressBarClickListener progressListener = new StickerDownloadCallback(
            this
    );

    /**
     * Read from the "stickerId" extra in onCreate and defaults to 0 when the launcher omits it; it
     * also forms the detail request path.
     */
    private int stickerId;

    // Static accessors used by the listener and receiver classes.
    public static int getStickerId(StoreStickersDetailActivity storeStickersDetailActivity) {
        return storeStickersDetailActivity.stickerId;
    }

    /**
     * Returns the raw HashMap type, so callers read and write it without generic type checks.
     */
    public static HashMap getDownloadStates() {
        return downloadStates;
    }

    /**
     * The extra keys "stickerId" and "StartFrom" must match the ones onCreate reads, or the
     * defaults 0 and 13 are used.
     */
    public static void start(Context context, int stickerId, int startFrom) {
        Intent starter = new Intent(context, StoreStickersDetailActivity.class);
        starter.putExtra("stickerId", stickerId);
        starter.putExtra("StartFrom", startFrom);
        context.startActivity(starter);
    }

    public static void refreshProgressView(StoreStickersDetailActivity storeStickersDetailActivity) {
        storeStickersDetailActivity.updateProgressView();
    }

    public static void startDownload(StoreStickersDetailActivity storeStickersDetailActivity,
                                       ZipResource zipResource, boolean force, boolean silent) {
        storeStickersDetailActivity.downloadItem(zipResource, force, silent);
    }

    /**
     * Loads a native ad for the download page, then enqueues the zip. The resource's relative path
     * serves both as the request key and, through DirUtils.resolvePath, as the target location;
     * silent is passed boxed as a Boolean. downloadManager must already be set by onCreate.
     */
    private void downloadItem(ZipResource zipResource, boolean force, boolean silent) {
        AdManager2.getInstance().loadNativeAdSimple("download_page", null, R.layout.f9, null, false);
        downloadManager.enqueue(zipResource.getPath(),
                1, DirUtils
                        .resolvePath(zipResource.getPath()), zipResource, force, Boolean.valueOf(silent), new StickerDownloadListener(
                        this, zipResource
                ));
    }

    public static DownloadManager getDownloadManager(StoreStickersDetailActivity storeStickersDetailActivity) {
        return storeStickersDetailActivity.downloadManager;
    }

    public static int getStartFrom(StoreStickersDetailActivity storeStickersDetailActivity) {
        return storeStickersDetailActivity.startFrom;
    }

    /**
     * A finished download shows FINISH and stops. Any other state shows NO_START; both remaining
     * branches apply the same label and icon, so neither the item's level nor
     * CameraApplication.initialized changes what the user sees.
     */
    private void updateProgressView() {
        if (storeItem.isDownLoaded()) {
            progressBarView.setStatus(DownLoadStatus.FINISH);
            return;
        }
        progressBarView.setStatus(DownLoadStatus.NO_START);
        if (storeItem.getLevel() == 0 || CameraApplication.initialized) {
            progressBarView.setButtonText(getString(R.string.j1));
            progressBarView.setDownLoadIconRes(R.drawable.tl);
            return;
        }
        progressBarView.setButtonText(getString(R.string.j1));
        progressBarView.setDownLoadIconRes(R.drawable.tl);
    }

    @Override
    public void showLoading() {
        progressBarView.setVisibility(View.VISIBLE);
        mStateView.setState(StateViewStatus.CONTENT);
    }

    @Override
    public void hideLoading() {
        progressBarView.setVisibility(View.GONE);
        mStateView.setState(StateViewStatus.LOADING);
    }

    @OnClick
    public void onBackClick() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.ax);
        ButterKnife.bind(this);
        // Both actions go to the same receiver; because this is a local broadcast, only senders
        // inside this app process reach it.
        IntentFilter intentFilter = new IntentFilter("action_update_view");
        intentFilter.addAction("ACTION_STICKER");
        LocalBroadcastManager instance = LocalBroadcastManager.getInstance(this);
        instance.registerReceiver(updateReceiver, intentFilter);
        // The presenter is attached before the request on the download line, so the response
        // callback already has a view to report to.
        requestHelper.attachView(this);
        stickerId = getIntent().getIntExtra("stickerId", 0);
        startFrom = getIntent().getIntExtra("StartFrom", 13);
        adapter = new StoreHeaderAdapter(this);
        // Four columns in total; StickerSpanLookup decides per position how many of the four spans
        // an item takes, for example letting the header fill a full row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setSpanSizeLookup(new StickerSpanLookup(
                this));
        mStickersRecyclerView.setLayoutManager(gridLayoutManager);
        mStickersRecyclerView.setAdapter(adapter);
        // The request path ends in stickerId, so a launch without the extra asks for sticker 0.
        requestHelper.download("https://api.store.example/api/sticker/" + stickerId);
        // downloadItem dereferences this singleton, so it must be assigned before any progress-bar
        // click or broadcast can start a download.
        downloadManager = DownloadManager.getInstance();
        progressBarView.setOnClickProgressBarListener(progressListener);
        mIvShare.setOnClickListener(new ShareClickListener2(
                this));
        EventTracker.getInstance().trackEvent("store_sticker_detail", "");
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver added in onCreate before the activity goes away; the presenter
        // is detached after super.onDestroy.
        LocalBroadcastManager instance = LocalBroadcastManager.getInstance(this);
        instance.unregisterReceiver(updateReceiver);
        super.onDestroy();
        requestHelper.detachView();
    }

    /**
     * Acts only when contentId matches the loaded item's id and ignores any other id. The relative
     * zip path is "type/id.zip", e.g. type 2 and id 57 give "2/57.zip"; force and silent are both
     * false.
     */
    public void downloadSticker(int contentId) {
        if (storeItem.getId() == contentId) {
            downloadItem(
                    new ZipResource(storeItem.getType() + "/" + storeItem.getId() + ".zip", storeItem.getZipUrl(), storeItem
                            .getFileMd5(), storeItem.getFileLength(), 0L, 0), false, false
            );
        }
    }

    @Override
    public void showError(String error) {
        mStateView.setState(StateViewStatus.ERROR);
    }

    @Override
    public void showDownloaded(String body) {
        // The body is parsed as a single StoreItemBean that replaces storeItem and becomes the
        // adapter's header. The progress bar is refreshed afterwards so it reflects the new item's
        // downloaded state.
        mStateView.setState(StateViewStatus.CONTENT);
        StoreItemBean storeItemBean = JsonUtils.fromJson(body, StoreItemBean.class);
        storeItem = storeItemBean;
        adapter.setHeaderItem(storeItemBean);
        mToolBarTextView.setText(getString(R.string.ek));
        updateProgressView();
    }
}
