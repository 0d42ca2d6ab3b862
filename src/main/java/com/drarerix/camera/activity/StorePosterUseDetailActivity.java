/*
 * Shows the posters in a cover-flow pager starting at a given position, with a coloured "n/total"
 * counter and a download button for the poster on screen. The list arrives from launch in the
 * "postersData" Bundle. A back press sends it back with result code 233 under the key "budle",
 * which StorePosterDetailListActivity.onActivityResult reads. The page, item-click and button
 * listeners and the update receiver work through the public fields and the static bridges at the
 * end. position selects the poster that updateDownloadButton and downloadById use.
 */
package com.drarerix.camera.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.beans.Share;
import com.drarerix.camera.beans.store.StoreItemBean;
import com.drarerix.camera.widgets.DownLoadBottomProgressView;
import com.talmetec.AdManager2;
import com.talmetec.BaseActivity;
import com.talmetec.DirUtils;
import com.drarerix.camera.beans.store.DownLoadStatus;
import com.talmetec.DownloadManager;
import com.talmetec.EventTracker;
import com.common.PagerTransformerBuilder;
import com.talmetec.StorePosterBigDownloadListener;
import com.talmetec.StorePosterUseActionListener;
import com.talmetec.StorePosterUseItemListener;
import com.talmetec.StorePosterUsePageListener;
import com.talmetec.StorePosterUsePagerAdapter;
import com.talmetec.StorePosterUseUpdateReceiver;
import com.talmetec.ZipResource;

import java.util.ArrayList;
import java.util.HashMap;

import me.crosswall.lib.coverflow.core.PagerContainer;

import w.umo.app.CameraApplication;

public class StorePosterUseDetailActivity extends BaseActivity {
    @BindView(R.id.j9)
    PagerContainer mPagerContainer;
    @BindView(R.id.j_)
    public ViewPager mViewPager;
    @BindView(R.id.ip)
    public TextView mTextViewNum;
    @BindView(R.id.ja)
    public DownLoadBottomProgressView mLoadButton;
    private StorePosterUsePagerAdapter pagerAdapter;

    public ArrayList<StoreItemBean> posters = new ArrayList<>();
    private int fromType;

    /**
     * Both are static, so they outlive any one activity instance and are shared by all of them.
     */
    private static HashMap<String, Boolean> md5Flags = new HashMap<>();
    private static ArrayList<String> selectedPhotoPaths;
    /**
     * Zero-based index of the poster on screen. updateDownloadButton and downloadById read it.
     */
    public int position = 0;

    private DownloadManager downloadManager;
    private BroadcastReceiver updateReceiver = new StorePosterUseUpdateReceiver(this);

    @OnClick
    public void onCloseClick() {
        onBackPressed();
    }

    @OnClick
    public void onShareClick() {
        new Share().shareMorePlatform(StorePosterUseDetailActivity.this);
    }

    /**
     * Sends the current posters back with result code 233. The key "budle" must match the reader
     * in StorePosterDetailListActivity.
     */
    @Override
    public void onBackPressed() {
        Intent result = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(("posters"), posters);
        result.putExtra("budle", bundle);
        setResult(233, result);
        super.onBackPressed();
    }

    /**
     * Started for a result with request code 110, so a back press returns the list to the calling
     * activity.
     */
    public static void launch(Activity activity, ArrayList<StoreItemBean> posters, int position, int fromType) {
        Intent intent = new Intent(activity, StorePosterUseDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("posters", posters);
        bundle.putInt("position", position);
        bundle.putInt("fromType", fromType);
        intent.putExtra("postersData", bundle);
        activity.startActivityForResult(intent, 110);
    }

    /**
     * Without the "postersData" Bundle, posters stays empty and no pager is set up. A Bundle
     * without the list makes posters null, and the size check skips that case too.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.av);
        ButterKnife.bind(this);
        EventTracker.getInstance().trackEvent("store_poster_big", "");

        IntentFilter filter = new IntentFilter("action_update_view");
        filter.addAction("ACTION_POSTER");
        LocalBroadcastManager.getInstance(this).registerReceiver(updateReceiver, filter);

        downloadManager = DownloadManager.getInstance();
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("postersData");
        if (bundle != null) {
            posters = bundle.getParcelableArrayList("posters");
            position = bundle.getInt("position", 0);
            fromType = bundle.getInt("fromType", 0);
        }

        if (posters != null && posters.size() > 0) {
            pagerAdapter = new StorePosterUsePagerAdapter(this, null);
            mViewPager.setAdapter(pagerAdapter);
            mViewPager.setClipChildren(false);
            // At most four pages are kept off screen: 10 posters give 4, and 2 posters give 2.
            int limit = posters.size() > 4 ? 4 : posters.size();
            mViewPager.setOffscreenPageLimit(limit);
            // The first page is set before the page listener is added, so the counter and the
            // button are filled by the direct calls below.
            mViewPager.setCurrentItem(position);
            // position is zero-based and the counter is one-based, so position 0 of 5 shows 1/5.
            mTextViewNum.setText(buildPageIndexText(position + 1));
            updateDownloadButton();
            mPagerContainer.setPageItemClickListener(new StorePosterUseItemListener(this));
            mViewPager.addOnPageChangeListener(new StorePosterUsePageListener(this));
            // Cover-flow look: scale 0.3, overlap from dimension h, and no rotation.
            new PagerTransformerBuilder()
                    .attachTo(mViewPager)
                    .setScale(0.3f)
                    .setOverlap((getResources().getDimensionPixelSize(R.dimen.h)))
                    .setRotation(0f)
                    .apply();
        }
        // Set outside the size check, so the button has its listener even when there are no
        // posters.
        mLoadButton.setOnClickProgressBarListener(new StorePosterUseActionListener(this));
    }

    /**
     * Reads posters at position, so it needs a non-empty list and an in-range position. Downloaded
     * posters show FINISH; the others show NO_START with string j1 and icon tl.
     */
    private void updateDownloadButton() {
        StoreItemBean item = posters.get(position);
        if (item.isDownLoaded()) {
            mLoadButton.setStatus(DownLoadStatus.FINISH);

        } else {
            mLoadButton.setStatus(DownLoadStatus.NO_START);
            if (item.getLevel() == 0 || CameraApplication.initialized) {
                mLoadButton.setButtonText(getString(R.string.j1));
                mLoadButton.setDownLoadIconRes(R.drawable.tl);
            } else {
                mLoadButton.setButtonText(getString(R.string.j1));
                mLoadButton.setDownLoadIconRes(R.drawable.tl);
            }
        }
    }

    /**
     * Enqueues only when the poster on screen has the given id; any other id does nothing. The
     * path is type/id.zip as on the list screen, and this call never forces overwrite or mobile
     * access.
     */
    private void downloadById(int id) {
        StoreItemBean storeItemBean = posters.get(position);
        if (storeItemBean.getId() == id) {
            String path = storeItemBean.getType() + "/" + storeItemBean.getId() + ".zip";
            ZipResource ib = new ZipResource(path, storeItemBean.getZipUrl(), storeItemBean.getFileMd5(), storeItemBean.getFileLength(), 0L, 0);
            startDownload(ib, false, false);
        }
    }

    /**
     * Same steps as on the list screen, but StorePosterBigDownloadListener receives the events.
     */
    private void startDownload(ZipResource ib, boolean overwrite, boolean mobileAccess) {
        AdManager2.getInstance().loadNativeAdSimple("download_page", null, R.layout.f9, null, false);
        downloadManager.enqueue(ib.getPath(), 0, DirUtils.resolvePath(ib.getPath()), ib, overwrite, mobileAccess, new StorePosterBigDownloadListener(this, ib));
    }

    /**
     * Unregistering the receiver first keeps broadcasts from reaching an activity that is being
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(updateReceiver);
        super.onDestroy();
    }

    /**
     * Static bridges for the listener and receiver classes.
     */
    public static HashMap getMd5Flags() {
        return md5Flags;
    }

    public static ArrayList getSelectedPhotoPaths() {
        return selectedPhotoPaths;
    }

    public static void setSelectedPhotoPaths(ArrayList<String> photoPaths) {
        selectedPhotoPaths = photoPaths;
    }

    public static void updateDownloadButton(StorePosterUseDetailActivity activity) {
        activity.updateDownloadButton();
    }

    public static void downloadById(StorePosterUseDetailActivity activity, int id) {
        activity.downloadById(id);
    }

    public static void startDownload(StorePosterUseDetailActivity activity, ZipResource ib, boolean overwrite, boolean mobileAccess) {
        activity.startDownload(ib, overwrite, mobileAccess);
    }

    public static int getFromType(StorePosterUseDetailActivity activity) {
        return activity.fromType;
    }

    /**
     * Colours only the part before the slash. In "3/8" the slash is at index 1, so "3" gets colour
     * bm; "12/20" colours "12".
     */
    private SpannableString buildPageIndexText(int pageIndex) {
        String text = new String(pageIndex + "/" + posters.size());
        int verticalIndex = text.indexOf("/");
        SpannableString pageText = new SpannableString(text);
        pageText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.bm)), 0, verticalIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return pageText;
    }

    public static SpannableString buildPageIndexText(StorePosterUseDetailActivity activity, int pageIndex) {
        return activity.buildPageIndexText(pageIndex);
    }

    public static DownloadManager getDownloadManager(StorePosterUseDetailActivity activity) {
        return activity.downloadManager;
    }

}
