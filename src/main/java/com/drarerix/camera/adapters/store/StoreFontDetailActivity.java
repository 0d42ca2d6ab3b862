/*
 * Shows the details of one store font, fetched by its id, and starts and tracks the download of
 * its zip. onCreate reads the "id" and "StartFrom" extras, attaches itself to a DownloadPresenter
 * and requests the font's data. The answer comes back through the DownloadView methods:
 * showDownloaded parses the JSON into fontItem, hands it to the adapter and refreshes the bottom
 * download button. Static accessors let the receiver and listener objects built with this activity
 * read its private state and call its private download and refresh steps. The local broadcast
 * receiver is registered in onCreate and unregistered in onDestroy.
 */
package com.drarerix.camera.adapters.store;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.talmetec.StateViewStatus;
import com.talmetec.StoreFontDetailReceiver;
import com.talmetec.StoreFontDownloadCallback;
import com.talmetec.StoreFontDownloadListener;
import com.talmetec.ZipResource;
import com.drarerix.camera.beans.Share;
import com.drarerix.camera.beans.store.StoreItemBean;
import com.drarerix.camera.widgets.DownLoadBottomProgressView;
import com.drarerix.camera.widgets.StateView;

import java.util.HashMap;

import w.umo.app.CameraApplication;

public class StoreFontDetailActivity extends BaseActivity implements View.OnClickListener, DownloadView {
    @BindView(R.id.ix)
    RecyclerView mRecyclerView;
    @BindView(R.id.gk)
    ImageView mIvBack;
    @BindView(R.id.ip)
    TextView mTvToolbarName;
    @BindView(R.id.it)
    ImageView mIvShare;
    @BindView(R.id.iu)
    public DownLoadBottomProgressView mDownLoadBottomProgress;
    @BindView(R.id.iq)
    StateView mStateView;
    /**
     * Created in initRecyclerView, so it is null until onCreate has reached that call.
     */
    private StoreFontDetailAdapter detailAdapter;
    /**
     * Attached in onCreate and detached in onDestroy; its results arrive through showLoading,
     * hideLoading, showError and showDownloaded.
     */
    DownloadPresenter dataLoader = new DownloadPresenter();
    /**
     * Read from the "id" extra; it is -1 when the extra is missing, and the request is still sent
     * with that value.
     */
    private int fontId;
    /**
     * Null until showDownloaded parses the server reply; updateDownloadButton and downloadFont
     * depend on it.
     */
    private StoreItemBean fontItem;
    /**
     * Built together with the activity and holds a reference to it; it hears the two actions added
     * in registerUpdateReceiver.
     */
    private BroadcastReceiver updateReceiver = new StoreFontDetailReceiver(this);
    private ProgressBarClickListener progressListener;
    private int startFrom;
    private DownloadManager downloadManager;
    /**
     * Static map, so it is shared by every instance of this activity and outlives any single one;
     * this class only hands it out through getDownloadStates.
     */
    private static HashMap<String, Boolean> downloadStates = new HashMap<>();

    /**
     * Linear vertical list whose adapter shows the header row and the preview images of fontItem
     * once setItem is called.
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        detailAdapter = new StoreFontDetailAdapter(this);
        mRecyclerView.setAdapter(detailAdapter);
    }

    /**
     * This accessor and the other static ones give helper objects outside the class access to
     * private fields and methods; each takes the activity explicitly.
     */
    public static DownloadManager getDownloadManager(StoreFontDetailActivity activity) {
        return activity.downloadManager;
    }

    public static HashMap<String, Boolean> getDownloadStates() {
        return downloadStates;
    }

    public static int getFontId(StoreFontDetailActivity activity) {
        return activity.fontId;
    }

    /**
     * Back and share clicks go to onClick; clicks on the bottom progress bar go to a callback that
     * holds this activity.
     */
    private void initListeners() {
        mIvBack.setOnClickListener(this);
        mIvShare.setOnClickListener(this);
        this.progressListener = new StoreFontDownloadCallback(this);
        mDownLoadBottomProgress.setOnClickProgressBarListener(progressListener);
    }

    /**
     * Downloads only when id matches the loaded font and does nothing otherwise; fontItem must
     * already be set. The relative path is "<type>/<id>.zip", so a type "font" with id 12 gives
     * "font/12.zip".
     */
    private void downloadFont(int id) {
        if (fontItem.getId() == id) {
            String path = fontItem.getType() + "/" + fontItem.getId() + ".zip";
            ZipResource z = new ZipResource(path, fontItem.getZipUrl(), fontItem.getFileMd5(), fontItem.getFileLength(), 0L, 0);
            submitDownload(z, false, false);
        }
    }

    /**
     * Starts the detail screen; onCreate reads both extras back, and each defaults to -1 when
     * absent.
     */
    public static void launch(Context context, int id, int startFrom) {
        Intent intent = new Intent(context, StoreFontDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("StartFrom", startFrom);
        context.startActivity(intent);
    }

    /**
     * Lets receiver and listener objects redraw the button after a download state change.
     */
    public static void refreshDownloadState(StoreFontDetailActivity activity) {
        activity.updateDownloadButton();
    }

    public static void requestDownload(StoreFontDetailActivity activity, int id) {
        activity.downloadFont(id);
    }

    public static void enqueueDownload(StoreFontDetailActivity activity, ZipResource item, boolean manual, boolean silent) {
        activity.submitDownload(item, manual, silent);
    }

    /**
     * Requests a native ad for the "start_page" slot, then enqueues the zip. The zip's relative
     * path serves as its key, and DirUtils.resolvePath of that path gives its local destination.
     * The listener is built with this activity and the item so that progress can be reported back
     * here.
     */
    private void submitDownload(ZipResource item, boolean manual, boolean silent) {
        AdManager2.getInstance().loadNativeAdSimple("start_page", null,
                R.layout.f9,
                null, false);
        downloadManager.enqueue(item.getPath(), 2, DirUtils.resolvePath(item.getPath()), item, manual, silent, new StoreFontDownloadListener(this, item));
    }

    /**
     * Does nothing until fontItem is loaded. A downloaded font shows FINISH; otherwise the button
     * shows NO_START with its download label and icon.
     */
    private void updateDownloadButton() {
        if (fontItem != null) {
            if (fontItem.isDownLoaded()) {
                mDownLoadBottomProgress.setStatus(DownLoadStatus.FINISH);
            } else {
                mDownLoadBottomProgress.setStatus(DownLoadStatus.NO_START);
                // Both branches currently show the same text and icon.
                if (fontItem.getLevel() != 0 && !CameraApplication.initialized) {
                    mDownLoadBottomProgress.setButtonText(getString(R.string.j1));
                    mDownLoadBottomProgress.setDownLoadIconRes(R.drawable.tl);
                } else {
                    mDownLoadBottomProgress.setButtonText(getString(R.string.j1));
                    mDownLoadBottomProgress.setDownLoadIconRes(R.drawable.tl);
                }
            }
        }
    }

    public static StoreItemBean getFontItem(StoreFontDetailActivity activity) {
        return activity.fontItem;
    }

    public static int getStartFrom(StoreFontDetailActivity activity) {
        return activity.startFrom;
    }

    /**
     * Registered with LocalBroadcastManager, so only broadcasts sent inside the app through that
     * manager reach it, for either of the two actions.
     */
    private void registerUpdateReceiver() {
        IntentFilter filter = new IntentFilter("action_update_view");
        filter.addAction("ACTION_FONT");
        LocalBroadcastManager.getInstance(this).registerReceiver(updateReceiver, filter);
    }

    @Override
    public void showLoading() {
        mStateView.setState(StateViewStatus.CONTENT);
        mDownLoadBottomProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mStateView.setState(StateViewStatus.LOADING);
        mDownLoadBottomProgress.setVisibility(View.GONE);
    }

    /**
     * The back icon closes the screen and the share icon opens sharing; clicks from any other view
     * are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.gk:
                finish();
                break;
            case R.id.it:
                new Share().shareMorePlatform(this);
                break;
            default:
                break;
        }
    }

    /**
     * ButterKnife.bind must run before initRecyclerView, initListeners and any presenter callback,
     * because all of them use the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ar);
        ButterKnife.bind(this);
        fontId = getIntent().getIntExtra("id", -1);
        startFrom = getIntent().getIntExtra("StartFrom", -1);
        // Shared manager instance that submitDownload enqueues into.
        downloadManager = DownloadManager.getInstance();
        dataLoader.attachView(this);
        String url = "https://" + "api" + ".fontstore.example" + "/api/font/" + fontId;
        dataLoader.download(url);
        initRecyclerView();
        initListeners();
        registerUpdateReceiver();
        EventTracker.getInstance().onEvent("store_font_detail", "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter and unregisters the receiver that were set up in onCreate.
        dataLoader.detachView();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(updateReceiver);
    }

    /**
     * The error text is not shown; only the state view switches to its error state.
     */
    @Override
    public void showError(String error) {
        mStateView.setState(StateViewStatus.ERROR);
    }

    /**
     * The toolbar title comes from a fixed string resource, not from the font's name. The adapter
     * is refreshed before the button because both read the newly parsed fontItem.
     */
    @Override
    public void showDownloaded(String data) {
        fontItem = JsonUtils.fromJson(data, StoreItemBean.class);
        mTvToolbarName.setText(getString(R.string.ek));
        detailAdapter.setItem(fontItem);
        updateDownloadButton();
    }
}
