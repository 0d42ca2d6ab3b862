/*
 * Adapter for the font grid in FontPickerView, and also the code that drives font downloads. Each
 * FontTypeface carries a mode and a download state. FontItemClickListener calls startDownload for
 * mode-2 items that are not in state 2. startDownload builds a ZipResource from the item's
 * StoreItemBean, checks DownloadManager and the static downloadingMap, and then either enqueues a
 * download with a FontDownloadListener or changes the item's state. The first cell gets its own
 * view type and is never recycled.
 */
package com.talmetec;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.beans.FontTypeface;
import com.drarerix.camera.beans.store.StoreItemBean;

import java.util.HashMap;
import java.util.List;

class FontAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<FontTypeface> fonts;
    FontTypeface selectedFont;
    public OnFontItemClickListener clickListener;
    OnDataChangedListener dataChangedListener;
    private final DownloadManager downloadManager;
    long lastId;
    /**
     * Static, so its entries, keyed by resource label, are shared across adapter instances.
     * startDownload reads an entry to decide whether to force a retry, and removes it when it
     * resets or restarts a download.
     */
    static HashMap<String, Boolean> downloadingMap = new HashMap<>();

    public FontAdapter(Context context) {
        this.context = context;
        downloadManager = DownloadManager.getInstance();
    }

    /**
     * Compares id with the item's own id, or with its recommend's id when it has one, as decimal
     * text. Null items are skipped, and -1 means no match.
     */
    int findFontPosition(String id) {
        for (FontTypeface fontItem : fonts) {
            if (fontItem == null) {
                continue;
            }
            if (fontItem.getRecommend() == null) {
                if (id.equals("" + fontItem.getId())) {
                    return fonts.indexOf(fontItem);
                }
            } else {
                if (id.equals("" + fontItem.getRecommend().getId())) {
                    return fonts.indexOf(fontItem);
                }
            }
        }
        return -1;
    }

    void startDownload(final int position) {
        // Needs an item whose recommend is non-null. Its type and id form the resource key; for
        // example, type x and id 7 give x/7.zip.
        FontTypeface fontItem = fonts.get(position);
        StoreItemBean recommend = fonts.get(position).getRecommend();
        String id = recommend.getType() + "/" + recommend.getId() + ".zip";
        ZipResource info = new ZipResource(id, recommend.getZipUrl(),
                recommend.getFileMd5(), recommend.getFileLength(),
                0L, 0);
        int downloadState = fontItem.getDownloadState();
        // In this method, state 1 is set when a download is enqueued, 2 when the file is found on
        // disk, and 3 on a reset. A click in state 1 resets the item to 3 and drops its map entry.
        if (downloadState == 1) {
            downloadManager.isCompleted(id);
            downloadingMap.remove(info.getLabel());
            fonts.get(position).setDownloadState(3);
        } else if (downloadState == 3) {
            // Progress is read before the disk check but used only after it.
            int progress = downloadManager.getProgress(info.getPath());
            // A file already on disk moves the item straight to state 2 and refreshes the grid
            // without enqueueing anything.
            if (downloadManager.isDownloaded(DirUtils.resolvePath(id), info)) {
                fonts.get(position).setDownloadState(2);
                notifyDataSetChanged();
                return;
            }
            Boolean isDownloading = downloadingMap.get(info.getLabel());
            switch (progress) {
                case -1:
                    // && binds tighter than ||, so this reads as (isDownloading != null &&
                    // isDownloading) || isHasDownload(). A retry is forced when the map marks the
                    // resource or the item reports an earlier download.
                    if (isDownloading != null && isDownloading || fontItem.isHasDownload()) {
                        // 如果已开始下载过，则重新开始下载，须强制
                        downloadingMap.remove(info.getLabel());
                        fonts.get(position).setDownloadState(1);
                        downloadFont(info, true, true);
                    } else {
                        // 第一次下载
                        fonts.get(position).setDownloadState(1);
                        downloadFont(info, false, false);
                    }
                    break;
                // Progress 2 resets the item to state 3 and clears its map entry, as the state-1
                // branch does.
                case 2:
                    downloadingMap.remove(info.getLabel());
                    downloadManager.isCompleted(info.getPath());
                    fonts.get(position).setDownloadState(3);
                    break;
                // Any other progress only calls isCompleted on the path, and the item's state
                // stays as it was.
                default:
                    downloadManager.isCompleted(info.getPath());
                    break;

            }
        }
    }

    @Override
    public int getItemCount() {
        // Requires setFonts to have been called with a non-null list.
        return fonts.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 gets type 5566 so createFontHolder can mark that one holder as
        // non-recyclable; all other positions use the default type.
        if (position == 0) {
            return 5566;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindFontHolder((FontViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createFontHolder(parent, viewType);
    }

    public FontViewHolder createFontHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ec, parent, false);
        FontViewHolder fontViewHolder = new FontViewHolder(this, view);
        if (viewType == 5566) {
            fontViewHolder.setIsRecyclable(false);
        }
        return fontViewHolder;
    }

    public void downloadFont(ZipResource zipResource, boolean isForceRetry, boolean isForceUseUrl) {
        // Each enqueue builds a new FontDownloadListener that holds this adapter and the resource.
        downloadManager.enqueue(zipResource.getPath(), 2, DirUtils.resolvePath(zipResource.getPath()),
                zipResource, isForceRetry, isForceUseUrl, new FontDownloadListener(this, zipResource));
    }

    public void setDataChangedListener(OnDataChangedListener dataChangedListener) {
        this.dataChangedListener = dataChangedListener;
    }

    public void setFontClickListener(OnFontItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void bindFontHolder(FontViewHolder holder, final int position) {
        // Positions at or past fonts.size() are skipped, which leaves the holder's earlier
        // listener and content in place.
        if (position + 1 <= fonts.size()) {
            // A new listener on each bind carries the current position.
            holder.itemView.setOnClickListener(new FontItemClickListener(this, position));
            holder.bind(position);
        }
    }

    public void setFonts(List<FontTypeface> fonts) {
        // Keeps the caller's list reference as is and redraws all items.
        this.fonts = fonts;
        notifyDataSetChanged();
    }
}
