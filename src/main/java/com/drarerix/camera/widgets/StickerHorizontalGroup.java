/*
 * Shows a horizontal strip of sticker packs and starts the downloads of recommended packs. setData
 * rebuilds the adapter's list in this order: a store tile, a common tile, the first recommended
 * pack that is still missing, the caller's stickers, more recommended packs up to a cap, and a
 * settings tile. handleItemClick moves a recommended item between download states and passes the
 * work to startDownload, which queues the zip on the shared DownloadManager. A static map of
 * pending flags, keyed by zip label, is shared by every instance. The static accessors let other
 * classes read and change private fields and call private methods. A local broadcast receiver is
 * registered while the view is built and is released only through unregisterReceiver.
 */
package com.drarerix.camera.widgets;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.aisa.beauty.selfie.camera.R;
import com.talmetec.AdManager2;
import com.talmetec.DirUtils;
import com.talmetec.DownloadConfig;
import com.talmetec.DownloadManager;
import com.talmetec.ItemSpaceDecoration;
import com.talmetec.PrefUtils;
import com.talmetec.StickerActionListener;
import com.talmetec.StickerAdapter;
import com.talmetec.StickerGroupDownloadListener;
import com.talmetec.StickerDownloadReceiver;
import com.talmetec.StickerSelectListener2;
import com.talmetec.MainTab;
import com.talmetec.StickerUtils;
import com.talmetec.AdPopupManager;
import com.talmetec.ZipResource;
import com.ixnono.magicfilter.widget.CustomRecycleView;
import com.drarerix.camera.bean.StickerConfig;
import com.drarerix.camera.beans.StickerItem;
import com.drarerix.camera.beans.store.StoreItemBean;
import w.umo.app.CameraApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class StickerHorizontalGroup extends FrameLayout {
    public CustomRecycleView recyclerView;
    public StickerAdapter adapter;
    /**
     * Set only through setOnItemClickListener, which ignores null, so a listener stays in place
     * until another non-null one replaces it.
     */
    private StickerActionListener onItemClickListener;
    /**
     * Entry-point code, 13 by default and 11 when initView finds a CameraBottomBar ancestor;
     * setStartFrom and updateStartFrom can overwrite it later.
     */
    private int startFrom;
    private DownloadManager downloadManager;
    private BroadcastReceiver updateReceiver;
    /**
     * Static, so every group in the process shares these flags; keys are zip labels, and
     * handleItemClick removes a label when it acts on that download.
     */
    private static HashMap<String, Boolean> pendingDownloads;
    /**
     * Read and written only through the static getLastUpdateTime and setLastUpdateTime accessors;
     * no other code in this class uses it.
     */
    private long lastUpdateTime;
    /**
     * Recommended packs whose files are not yet on disk; removeDownloadedRecommends rebuilds it on
     * every setData, and it becomes null when the config has no list.
     */
    private List<StoreItemBean> recommendList;

    static {
        pendingDownloads = new HashMap<>();
    }

    public StickerHorizontalGroup(Context context) {
        super(context);
        this.recommendList = new ArrayList<>();
        // Created before initView because initView ends by registering this receiver.
        this.updateReceiver = new StickerDownloadReceiver(this);
        this.initView();
    }

    public StickerHorizontalGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.recommendList = new ArrayList<>();
        this.updateReceiver = new StickerDownloadReceiver(this);
        this.initView();
    }

    public StickerHorizontalGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.recommendList = new ArrayList<>();
        this.updateReceiver = new StickerDownloadReceiver(this);
        this.initView();
    }

    /**
     * Static accessors take the instance as an argument; each setter returns the value it stored.
     */
    public static long getLastUpdateTime(StickerHorizontalGroup group) {
        return group.lastUpdateTime;
    }

    /**
     * Returns the live shared map, not a copy, so changes made by callers are seen by
     * handleItemClick.
     */
    public static HashMap getPendingDownloads() {
        return pendingDownloads;
    }

    public static long setLastUpdateTime(StickerHorizontalGroup group, long time) {
        group.lastUpdateTime = time;
        return time;
    }

    public static StickerActionListener getOnItemClickListener(StickerHorizontalGroup group) {
        return group.onItemClickListener;
    }

    public static void downloadRecommend(StickerHorizontalGroup group, int index) {
        group.downloadSticker(index);
    }

    public static boolean onItemClicked(StickerHorizontalGroup group, RecyclerView.Adapter baseAdapter, int position) {
        return group.handleItemClick(baseAdapter, position);
    }

    public static int getStartFrom(StickerHorizontalGroup group) {
        return group.startFrom;
    }

    public static int updateStartFrom(StickerHorizontalGroup group, int startFrom) {
        group.startFrom = startFrom;
        return startFrom;
    }

    /**
     * Listens on the app-local broadcast bus for both actions; each call to initView registers the
     * receiver again.
     */
    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_update_view");
        filter.addAction("ACTION_TYPE_DEIT_STICKER");
        LocalBroadcastManager.getInstance(this.getContext()).registerReceiver(this.updateReceiver, filter);
    }

    /**
     * Undoes the registration made in initView; no code in this class calls it, so the owner has
     * to call it when the view is discarded.
     */
    public void unregisterReceiver() {
        if (this.updateReceiver != null) {
            LocalBroadcastManager.getInstance(this.getContext()).unregisterReceiver(this.updateReceiver);
        }

    }

    public void initView() {
        // Shared download queue; handleItemClick queries it and startDownload adds to it.
        this.downloadManager = DownloadManager.getInstance();
        LayoutInflater.from(this.getContext()).inflate(R.layout.gi, this, true);
        this.recyclerView = (CustomRecycleView) this.findViewById(R.id.a05);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
        // 0 is LinearLayoutManager.HORIZONTAL, which gives the side-scrolling strip.
        layoutManager.setOrientation(0);
        this.recyclerView.setLayoutManager(layoutManager);
        this.adapter = new StickerAdapter(this.getContext());
        this.recyclerView.addItemDecoration(new ItemSpaceDecoration(10));
        this.recyclerView.setAdapter(this.adapter);
        this.adapter.setListener(new StickerSelectListener2(this));
        this.startFrom = 13;
        ViewParent parent = this;

        // Opened from the camera bottom bar when any ancestor is a CameraBottomBar
        while (true) {
            // Stops at the root when no ancestor matches, which leaves startFrom at 13.
            if (parent.getParent() == null) {
                break;
            }

            if (parent.getParent() instanceof CameraBottomBar) {
                this.startFrom = 11;
                break;
            }

            parent = parent.getParent();
        }

        this.registerReceiver();
    }

    /**
     * Changes the caller's list in place and hands that same list to the adapter, and a null list
     * leaves the adapter unchanged. Example with 7 stickers and 5 missing recommends: maxItemNum
     * is 10-7-1=2, so the list becomes store, common, recommend 0, the 7 stickers, recommend 1,
     * settings, 12 items in all.
     */
    public void setData(List<StickerItem> items) {
        if (items != null) {
            // Computed from the size before any tile is added; with 8 or more items it is 1 or
            // less, and then no trailing recommends are added.
            int maxItemNum = 10 - items.size() - 1;//Eg 10-7-1
            // Has to run before the checks below, because it replaces recommendList with only the
            // packs whose files are still missing.
            removeDownloadedRecommends();
            if (recommendList != null && recommendList.size() >= 1) {
                StickerItem recommendItem = new StickerItem();
                recommendItem.setStickerSelectType(MainTab.RECOMMEND);
                recommendItem.setRecommend(recommendList.get(0));
                recommendItem.setName(recommendList.get(0).getName());
                recommendItem.setRes(StickerUtils.buildResList(recommendList.get(0).getCount()));
                recommendItem.setId(recommendList.get(0).getId());
                // Inserted at the front first, so the common and store tiles inserted after it end
                // up ahead of it.
                items.add(0, recommendItem);
            }

            StickerItem common = new StickerItem();
            common.setStickerSelectType(MainTab.COMMON);
            items.add(0, common);
            StickerItem storeItem = new StickerItem();

            storeItem.setStickerSelectType(MainTab.STORE);
            // Inserted last at index 0, so the store tile ends up at position 0, the position
            // restoreSelectedSticker never selects.
            items.add(0, storeItem);

            // The trailing recommends start at index 1 because entry 0 is already near the front,
            // and the loop stops at the smaller of maxItemNum and the list size. With 3 recommends
            // and a cap of 6, only entries 1 and 2 are appended.
            if (recommendList != null && recommendList.size() > 1) {
                if (recommendList.size() < maxItemNum) {
                    maxItemNum = recommendList.size();
                }

                for (int i = 1; i < maxItemNum; ++i) {
                    StickerItem recommendItem = new StickerItem();
                    recommendItem.setStickerSelectType(MainTab.RECOMMEND);
                    recommendItem.setRecommend(recommendList.get(i));
                    recommendItem.setId(recommendList.get(i).getId());
                    recommendItem.setName(recommendList.get(i).getName());
                    recommendItem.setRes(StickerUtils.buildResList(recommendList.get(i).getCount()));
                    items.add(items.size(), recommendItem);
                }
            }

            StickerItem settings = new StickerItem();
            settings.setStickerSelectType(MainTab.SETTINGS);
            // Appended after every other entry, so settings is always the last tile.
            items.add(items.size(), settings);
            if (this.adapter != null) {
                this.adapter.setItems(items);
            }
        }

    }

    public void setOnItemClickListener(StickerActionListener onItemClickListener) {
        if (onItemClickListener != null) {
            this.onItemClickListener = onItemClickListener;
        }

    }

    /**
     * Finds the adapter position for the string form of index and starts a fresh download of that
     * item's recommended pack, with no resume and no delete; items without a recommend are
     * ignored. The zip path is type/id.zip, so a pack of type t with id 7 becomes t/7.zip.
     */
    private void downloadSticker(int index) {
        int position = this.adapter.indexOfSticker("" + index);
        StoreItemBean recommend = this.adapter.items.get(position).getRecommend();
        if (recommend != null) {
            String path = recommend.getType() + "/" + recommend.getId() + ".zip";
            this.startDownload(new ZipResource(path, recommend.getZipUrl(), recommend.getFileMd5(), recommend.getFileLength(), 0L, 0), false, false);
        }

    }

    /**
     * Returns false for items in download state 2 and for items without a recommend. State 1
     * changes to 3 and its pending flag is cleared. State 3 is checked against the
     * DownloadManager's task state. Any other state is reported as handled and nothing changes.
     */
    private boolean handleItemClick(RecyclerView.Adapter baseAdapter, int position) {
        boolean handled = false;
        StickerItem item = ((StickerAdapter) baseAdapter).items.get(position);
        if (item.getDownloadState() != 2 && item != null && item.getRecommend() != null) {
            StoreItemBean recommend = ((StickerAdapter) baseAdapter).items.get(position).getRecommend();
            String path = recommend.getType() + "/" + recommend.getId() + ".zip";
            ZipResource zip = new ZipResource(path, recommend.getZipUrl(), recommend.getFileMd5(), recommend.getFileLength(), 0L, 0);
            int downloadState = item.getDownloadState();
            if (downloadState == 1) {
                pendingDownloads.remove(zip.getLabel());
                downloadManager.isCompleted(path);
                ((StickerAdapter) baseAdapter).items.get(position).setDownloadState(3);
                handled = true;
            } else {
                if (downloadState == 3) {
                    // The task state is read before the on-disk check but used only after it; a
                    // pack that is already on disk returns true without changing state or flags.
                    int taskState = downloadManager.getProgress(zip.getPath());
                    if (downloadManager.isDownloaded(DirUtils.resolvePath(path), zip)) {
                        return true;
                    }
                    Boolean pending = pendingDownloads.get(zip.getLabel());
                    switch (taskState) {
                        case -1:
                            // Read as (pending is true) or hasDownload, and the null check stops
                            // the Boolean from being unboxed when it is null. Such items restart
                            // with resume and deleteExisting both true.
                            if (pending != null && pending || item.isHasDownload()) {
                                pendingDownloads.remove(zip.getLabel());
                                ((StickerAdapter) baseAdapter).items.get(position).setDownloadState(1);
                                startDownload(zip, true, true);
                                break;
                            }
                            // Locked stickers only start when unlocked
                            if (recommend.getLevel() != 0 && !CameraApplication.isPremium) {
                                // The item's state stays unchanged in this branch, whether or not
                                // the download starts.
                                if (AdPopupManager.getInstance().isUnlocked()) {
                                    startDownload(zip, false, false);
                                }
                                break;
                            }
                            ((StickerAdapter) baseAdapter).items.get(position).setDownloadState(1);
                            // Reached for level 0 packs or premium users after the item was set to
                            // state 1, so a second click takes the state-1 branch.
                            startDownload(zip, false, false);
                            break;
                        case 2:
                            pendingDownloads.remove(zip.getLabel());
                            ((StickerAdapter) baseAdapter).items.get(position).setDownloadState(3);
                            downloadManager.isCompleted(zip.getPath());
                            break;
                        default:
                            downloadManager.isCompleted(zip.getPath());
                            break;
                    }
                }
                handled = true;
            }
        }
        return handled;
    }

    /**
     * Each download first preloads the native ad for the download page. It then queues the zip
     * under its relative path, writes the file to DirUtils.resolvePath of that path, and sends
     * progress to a StickerGroupDownloadListener bound to this group and zip.
     */
    private void startDownload(ZipResource zip, boolean resume, boolean deleteExisting) {
        AdManager2.getInstance().loadNativeAdSimple("download_page", null, R.layout.f9, null, false);
        downloadManager.enqueue(zip.getPath(), 1, DirUtils.resolvePath(zip.getPath()), zip, resume,
               deleteExisting, new StickerGroupDownloadListener(this, zip));
    }

    /** Reloads the sticker packs and selects the last used one again. */
    public void refresh() {
        StickerUtils.loadStickersAsync(new com.talmetec.StickerLoadListener() {
            @Override
            public void onStickersLoaded(List<StickerItem> stickers) {
                // setData runs first so the saved id is looked up in the rebuilt list.
                setData(stickers);
                restoreSelectedSticker();
            }
        });
    }

    public void setStartFrom(int startFrom) {
        this.startFrom = startFrom;
    }

    /**
     * A pack counts as downloaded when the file stickerDir/id/id exists. The loop walks a separate
     * copy, so removing entries from recommendList during the walk cannot break the iterator. A
     * null config list leaves recommendList null.
     */
    public void removeDownloadedRecommends() {
        ArrayList<StoreItemBean> cloneList = new ArrayList();
        List<StoreItemBean> recommends = StickerConfig.getConfig().getRecommendStickers();
        // Copied so that removals made here never change the config's own list.
        recommendList = recommends == null ? null : new ArrayList(recommends);
        if (recommendList != null) {
            cloneList.addAll(recommendList);
            Iterator iterator = cloneList.iterator();

            while (iterator.hasNext()) {
                StoreItemBean bean = (StoreItemBean) iterator.next();
                File stickerFile = new File(DownloadConfig.stickerDir + File.separator + bean.getId() + File.separator + bean.getId());
                if (stickerFile.exists()) {
                    int index = recommendList.indexOf(bean);
                    recommendList.remove(index);
                }
            }
        }

    }

    /**
     * Selects again the sticker whose id is saved under pre_key_store_sticker_id and calls the
     * adapter listener as if that item had been clicked. Does nothing when the adapter is null,
     * has no items or has no listener.
     */
    public void restoreSelectedSticker() {
        if (adapter != null && adapter.items != null) {
            if (adapter.items.size() > 0) {
                if (adapter.listener != null) {
                    String from = PrefUtils.getStringWithDefault(CameraApplication.getInstance(), "pre_key_store_sticker_id", "");
                    int index = adapter.indexOfSticker(from);
                    // Only positive positions pass, which excludes the store tile at 0 and any
                    // negative lookup result.
                    if (index > 0) {
                        StickerItem item = (StickerItem) adapter.items.get(index);
                        if (item != null) {
                            adapter.select(item);
                            adapter.listener.onItemClick(adapter, item, index);
                        }

                    }
                }
            }
        }
    }
}
