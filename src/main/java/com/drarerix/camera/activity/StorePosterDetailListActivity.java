/*
 * Shows a grid of downloadable posters, either for one category or for a number of picked photos,
 * and lets the user select posters and download them as a batch. onCreate reads the launch extras,
 * sets pickMode, builds the adapter and asks DownloadPresenter for the poster JSON. The presenter
 * answers through the DownloadView callbacks, which parse the JSON into posters and hand the list
 * to the adapter. Selection, counting and downloading all work from the posters list and its
 * checked flags. Listener and receiver classes reach the private state through the static bridges
 * at the end, and the pager screen returns an edited list through onActivityResult.
 */
package com.drarerix.camera.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.beans.store.StoreItemBean;
import com.drarerix.camera.widgets.DownLoadBottomProgressView;
import com.drarerix.camera.widgets.StateView;
import com.talmetec.AdManager2;
import com.talmetec.AdPopupManager;
import com.talmetec.BaseActivity;
import com.talmetec.DirUtils;
import com.drarerix.camera.beans.store.DownLoadStatus;
import com.talmetec.DownloadManager;
import com.talmetec.DownloadPresenter;
import com.talmetec.DownloadView;
import com.talmetec.EventTracker;
import com.talmetec.JsonUtils;
import com.talmetec.StateViewStatus;
import com.talmetec.StoreDownloadAdapter;
import com.talmetec.StorePosterDetailActionListener;
import com.talmetec.StorePosterDetailBackListener;
import com.talmetec.StorePosterDetailItemClickListener;
import com.talmetec.StorePosterDetailUpdateReceiver;
import com.talmetec.StorePosterDownloadListener;
import com.talmetec.StorePosterSelectionListener;
import com.talmetec.ZipResource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import w.umo.app.CameraApplication;

public class StorePosterDetailListActivity extends BaseActivity implements DownloadView {
    /**
     * Shared by every instance of this screen and keyed by a resource label. A true entry makes
     * the next enqueue of that resource in downloadChecked pass true for both overwrite and mobile
     * access, and the entry is then removed.
     */
    private static HashMap<String, Boolean> fileMd5Flags = new HashMap<>();
    @BindView(R.id.iq)
    StateView mStateView;
    @BindView(R.id.j2)
    ImageView mIvChange;
    @BindView(R.id.gk)
    ImageView mIvBack;
    @BindView(R.id.ip)
    TextView mTvToolbarName;
    @BindView(R.id.j3)
    TextView mTvSelect;
    @BindView(R.id.j4)
    RecyclerView mPosterSelectRecyclerView;
    @BindView(R.id.j1)
    LinearLayout mLLNameChange;
    @BindView(R.id.j7)
    RecyclerView mPosterRecyclerView;
    @BindView(R.id.j8)
    public DownLoadBottomProgressView mBottomProgressView;
    @BindView(R.id.j5)
    LinearLayout mLinearLayoutAll;
    @BindView(R.id.j6)
    ImageView mImageViewSelected;

    /**
     * Photo paths from launchWithPhotos; set only in pick mode, otherwise null.
     */
    private ArrayList<String> selectedPhotos;
    private StoreDownloadAdapter adapter;
    private ArrayList<StoreItemBean> posters = new ArrayList<>();
    String posterCategoryId, posterName;
    /**
     * 0 when opened for a category through launch, 1 when opened with photos through
     * launchWithPhotos; onCreate chooses it by whether the "bundle" extra exists.
     */
    private int pickMode = 0;

    /**
     * Number of checked posters that are already downloaded. updateSelectionCount recomputes it
     * from scratch, and incrementDownloadedCount raises it one at a time.
     */
    private volatile int downloadedCount = 0;

    private volatile int selectedCount = 0;

    private BroadcastReceiver updateReceiver = new StorePosterDetailUpdateReceiver(this);
    DownloadPresenter presenter = new DownloadPresenter();
    DownloadManager downloadManager;

    /**
     * Filled by select-all: downloaded posters go into downloadedSelected and selectable
     * undownloaded posters into selectedFreePosters. Clearing select-all removes the current
     * posters from both lists.
     */
    private volatile List<StoreItemBean> downloadedSelected = new ArrayList<>();
    private volatile List<StoreItemBean> selectedFreePosters = new ArrayList<StoreItemBean>();

    @Override
    public void showError(String error) {
        mStateView.setState(StateViewStatus.ERROR);
    }

    /**
     * Replaces the whole poster list with the parsed JSON, so any earlier checked state is
     * replaced by what the JSON carries.
     */
    @Override
    public void showDownloaded(String data) {
        mStateView.setState(StateViewStatus.CONTENT);
        posters = (ArrayList<StoreItemBean>) JsonUtils.fromJsonList(data, StoreItemBean.class);
        adapter.setItems(posters);
    }

    @Override
    public void showLoading() {
        mStateView.setState(StateViewStatus.CONTENT);
        mTvSelect.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mTvSelect.setVisibility(View.GONE);
        mStateView.setState(StateViewStatus.LOADING);
    }


    /**
     * Opens the screen in pick mode. The photo list travels inside a nested Bundle under "bundle",
     * and onCreate chooses pick mode by whether that Bundle is present.
     */
    public static void launchWithPhotos(Context context, ArrayList<String> photos) {
        Intent intent = new Intent(context, StorePosterDetailListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("selected_photos", photos);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }


    /**
     * Opens the screen for one poster category. No "bundle" extra is set, so onCreate takes
     * category mode and reads these two extras.
     */
    public static void launch(Context context, String id,String name) {
        Intent intent = new Intent(context, StorePosterDetailListActivity.class);
        intent.putExtra("posterCategoryId", id);
        intent.putExtra("posterName",name);
        context.startActivity(intent);
    }

    /**
     * Result code 233 and the Bundle key "budle" must match what
     * StorePosterUseDetailActivity.onBackPressed sends; the request code is not checked. A null
     * list from that Bundle leaves the current posters in place.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 233) {
            Bundle bundle = data.getBundleExtra("budle");
            ArrayList<StoreItemBean> items = bundle.getParcelableArrayList("posters");
            if (items != null) {
                posters = items;
                adapter.setItems(posters);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Toggles edit mode by comparing the button's current text with two string resources. Text j6
     * enters edit mode and shows the select-all row and the bottom progress view; text iy leaves
     * edit mode. If the text matches neither, only the final adapter refresh happens.
     */
    @OnClick
    public void onClickSelect() {
        if (mTvSelect.getText().toString().equals(getString(R.string.j6))) {
            mTvSelect.setText(getString(R.string.iy));
            mTvSelect.setTextColor(ContextCompat.getColor(this, R.color.bs));
            adapter.setEditMode(true);
            mLinearLayoutAll.setVisibility(View.VISIBLE);
            mBottomProgressView.setVisibility(View.VISIBLE);
        } else if (mTvSelect.getText().toString().equals(getString(R.string.iy))) {
            mTvSelect.setText(getString(R.string.j6));
            mTvSelect.setTextColor(ContextCompat.getColor(this, R.color.bm));
            adapter.setEditMode(false);
            adapter.notifyDataSetChanged();
            mLinearLayoutAll.setVisibility(View.GONE);
            mBottomProgressView.setVisibility(View.GONE);
        }
        // Runs on every tap, so the grid redraws with the new edit-mode state.
        adapter.notifyDataSetChanged();
    }

    /**
     * Select-all toggle. When some poster is unchecked, downloaded posters are always checked.
     * Undownloaded posters are checked when CameraApplication.initialized is true or their level
     * is 0, and all others are explicitly unchecked. isAllChecked is true for an empty list, so
     * with no posters the tap takes the clearing branch.
     */
    @OnClick
    public void onClickSelected() {
        //是否全选
        if (!isAllChecked()) {
            // Icon td is shown after selecting and tc after clearing.
            mImageViewSelected.setImageResource(R.drawable.td);
            for (StoreItemBean storeItemBean : posters) {
                if (storeItemBean.isDownLoaded()) {
                    downloadedSelected.add(storeItemBean);
                    storeItemBean.setChecked(true);
                } else {
                    if (CameraApplication.initialized) {
                        storeItemBean.setChecked(true);
                        selectedFreePosters.add(storeItemBean);
                    } else {
                        if (storeItemBean.getLevel() == 0) {
                            storeItemBean.setChecked(true);
                            selectedFreePosters.add(storeItemBean);
                        } else {
                            storeItemBean.setChecked(false);
                        }
                    }
                }
            }
        } else {
            setAllChecked(false);
            mImageViewSelected.setImageResource(R.drawable.tc);
            // removeAll drops every occurrence of each current poster, including repeats added by
            // earlier taps.
            downloadedSelected.removeAll(posters);
            selectedFreePosters.removeAll(posters);
        }
        // Recounts before setItems so the bottom label matches the new flags.
        updateSelectionCount();
        adapter.setItems(posters);
    }

    /**
     * Order matters here. Views must be bound before anything uses them. pickMode and
     * selectedPhotos must be set before setupToolbar and the adapter setup, which read them. The
     * adapter must exist before presenter.download, because showDownloaded calls adapter.setItems.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.au);
        ButterKnife.bind(this);
        EventTracker.getInstance().trackEvent("store_poster_detail", "");

        this.presenter.attachView(this);
        this.downloadManager = DownloadManager.getInstance();
        // The receiver listens on the local broadcast bus for action_update_view and
        // ACTION_POSTER; onDestroy unregisters it.
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_update_view");
        filter.addAction("ACTION_POSTER");
        LocalBroadcastManager.getInstance(this).registerReceiver(this.updateReceiver, filter);

        if (getIntent() != null) {
            Bundle bundle = getIntent().getBundleExtra("bundle");
            if(bundle!=null){
                selectedPhotos = bundle.getStringArrayList("selected_photos");
                pickMode = 1;
            }else {
                pickMode = 0;
                posterCategoryId = getIntent().getStringExtra("posterCategoryId");
                posterName = getIntent().getStringExtra("posterName");
            }
        }

        setupToolbar();

        this.adapter = new StoreDownloadAdapter(this);
        adapter.setActivity(this);
        mPosterRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mPosterRecyclerView.setAdapter(this.adapter);
        this.adapter.setSelectedIndex(pickMode);
        if (pickMode == 1) {
            this.adapter.setNames(selectedPhotos);
        }
        this.adapter.setCallback(new StorePosterSelectionListener(this));
        this.adapter.setOnItemClickListener(new StorePosterDetailItemClickListener(this));

        mBottomProgressView.setOnClickProgressBarListener(new StorePosterDetailActionListener(this));
        // In pick mode the request URL ends with the photo count plus "p", so three photos give
        // .../poster/3p. Otherwise it ends with the category id.
        if (pickMode == 1) {
            presenter.download("https://api.posters.example/api/poster/" + selectedPhotos.size() + "p");
        } else {
            presenter.download("https://api.posters.example/api/poster/" + posterCategoryId);
        }
    }

    /**
     * In pick mode the title is the photo count followed by "P", so 3 photos show "3P"; otherwise
     * it is the category name. Pick mode needs selectedPhotos to be non-null.
     */
    private void setupToolbar() {
        if (pickMode == 1) {
            mTvToolbarName.setText(selectedPhotos.size() + "P");
        } else {
            mTvToolbarName.setText(posterName);
        }
        mIvBack.setOnClickListener(new StorePosterDetailBackListener(this));
    }

    /**
     * Returns true only when no poster is unchecked, which includes an empty list.
     */
    private boolean isAllChecked() {
        for (StoreItemBean storeItemBean : posters) {
            if (storeItemBean.isChecked() == false) {
                return false;
            }
        }
        return true;

    }

    /**
     * Walks the checked posters that are not yet downloaded and enqueues the ones the manager has
     * not finished. The local path is type/id.zip, so type poster with id 15 gives poster/15.zip.
     * Only a progress state of -1 starts a download; any other state only queries the manager with
     * the path.
     */
    private void downloadChecked() {
        for (StoreItemBean storeItemBean : posters) {
            if (storeItemBean.isChecked() && !storeItemBean.isDownLoaded()) {
                String path = storeItemBean.getType() + "/" + storeItemBean.getId() + ".zip";
                ZipResource ib = new ZipResource(path, storeItemBean.getZipUrl(), storeItemBean.getFileMd5(), storeItemBean.getFileLength(), 0L, 0);
                int state = downloadManager.getProgress(ib.getPath());
                // If the file is already on disk, the bottom view is set to FINISH and the loop
                // stops, so later checked posters are not handled in this call.
                if (!downloadManager.isDownloaded(DirUtils.resolvePath(path), ib)) {
                    // A stored true flag for this label makes this enqueue use overwrite and
                    // mobile access, and the flag is then consumed. Without a flag, both are
                    // false.
                    Boolean dialogShow = fileMd5Flags.get(ib.getLabel());
                    switch (state) {
                        case -1:
                            if (dialogShow != null && dialogShow.booleanValue()) {
                                fileMd5Flags.remove(ib.getLabel());
                                startDownload(ib, true, true);
                            } else {
                                startDownload(ib, false, false);
                            }
                            break;
                        case 2: {
                            this.downloadManager.isCompleted(ib.getPath());
                            break;
                        }
                        default: {
                            this.downloadManager.isCompleted(ib.getPath());
                            break;
                        }
                    }
                } else {
                    mBottomProgressView.setStatus(DownLoadStatus.FINISH);
                    break;
                }
            }
        }
    }

    /**
     * Requests a native ad for the download page, then enqueues the zip with its resolved local
     * path. StorePosterDownloadListener receives the events for this resource and this activity.
     */
    private void startDownload(ZipResource ib, boolean overwrite, boolean mobileAccess) {
        AdManager2.getInstance().loadNativeAdSimple("download_page", null, R.layout.f9, null, false);
        this.downloadManager.enqueue(ib.getPath(), 0, DirUtils.resolvePath(ib.getPath()), ib, overwrite, mobileAccess, new StorePosterDownloadListener(this, ib));
    }

    /**
     * The receiver is removed first so no broadcast reaches the activity during teardown; the
     * presenter is detached last.
     */
    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.updateReceiver);
        super.onDestroy();
        this.presenter.detachView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adapter.setItems(posters);
    }

    /**
     * A back press first tries to dismiss an ad popup. The screen closes only when dismissDialog
     * returns false.
     */
    @Override
    public void onBackPressed() {
        if (!AdPopupManager.getInstance().dismissDialog()) {
            super.onBackPressed();
        }
    }

    /**
     * Recomputes both counts from the checked flags: 5 checked posters of which 2 are downloaded
     * give selectedCount 5 and downloadedCount 2. It then shows string j_ when nothing is checked,
     * or string iz formatted with the count.
     */
    private void updateSelectionCount() {
        selectedCount = 0;
        downloadedCount = 0;
        for (StoreItemBean storeItemBean : posters) {
            if (storeItemBean.isChecked()) {
                selectedCount++;
            }
            if (storeItemBean.isChecked() && storeItemBean.isDownLoaded()) {
                downloadedCount++;
            }
        }
        if (selectedCount == 0) {
            mBottomProgressView.setButtonLabel(getString(R.string.j_));
        } else {
            mBottomProgressView.setButtonLabel(getString(R.string.iz, selectedCount));
        }
    }

    private void setAllChecked(boolean status) {
        for (StoreItemBean storeItemBean : posters) {
            storeItemBean.setChecked(status);
        }
    }

    private void refreshAdapter() {
        if (adapter != null) {
            adapter.setItems(posters);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * For each checked poster that is not downloaded, drops its flag (keyed here by the file MD5)
     * and queries the manager with the same type/id.zip key used when enqueueing.
     */
    private void cancelDownload() {
        for (StoreItemBean item : posters) {
            if (item.isChecked() && !item.isDownLoaded()) {
                String key = item.getType() + "/" + item.getId() + ".zip";
                fileMd5Flags.remove(item.getFileMd5());
                this.downloadManager.isCompleted(key);
            }
        }
    }

    /**
     * Static bridges that let the listener, adapter and receiver classes read and drive this
     * activity's private state.
     */
    public static HashMap getFileMd5Flags() {
        return fileMd5Flags;
    }

    public static List getDownloadedSelected(StorePosterDetailListActivity activity) {
        return activity.downloadedSelected;
    }

    public static void downloadChecked(StorePosterDetailListActivity activity) {
        activity.downloadChecked();
    }

    public static List getSelectedFreePosters(StorePosterDetailListActivity activity) {
        return activity.selectedFreePosters;
    }

    public static void refreshAdapter(StorePosterDetailListActivity activity) {
        activity.refreshAdapter();
    }

    public static void cancelDownload(StorePosterDetailListActivity activity) {
        activity.cancelDownload();
    }

    public static ArrayList getPosters(StorePosterDetailListActivity activity) {
        return activity.posters;
    }

    public static ArrayList getSelectedPhotos(StorePosterDetailListActivity activity) {
        return activity.selectedPhotos;
    }

    public static void refreshSelectionCount(StorePosterDetailListActivity activity) {
        activity.updateSelectionCount();
    }

    public static int getDownloadedCount(StorePosterDetailListActivity activity) {
        return activity.downloadedCount;
    }

    public static StoreDownloadAdapter getAdapter(StorePosterDetailListActivity activity) {
        return activity.adapter;
    }

    public static int getPickMode(StorePosterDetailListActivity activity) {
        return activity.pickMode;
    }

    public static int getSelectedCount(StorePosterDetailListActivity activity) {
        return activity.selectedCount;
    }

    /**
     * Post-increment returns the count before adding one, so a count of 2 returns 2 and leaves 3.
     * The next updateSelectionCount overwrites it with a fresh count.
     */
    public static int incrementDownloadedCount(StorePosterDetailListActivity activity) {
        return activity.downloadedCount++;
    }
}
