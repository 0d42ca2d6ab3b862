/*
 * One row of StoreDownloadAdapter. It shows a store item's thumbnail and a coloured corner label
 * chosen by poster type. It also shows either a check icon in edit mode or a download progress
 * bar. bind sets all of this and attaches new click listeners for the progress bar and the row
 * each time it runs. downloadItem builds a ZipResource from the item and enqueues it with the
 * adapter's download manager, and events go to a PosterDownloadListener for this holder.
 */
package com.talmetec;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.aisa.beauty.selfie.camera.R;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drarerix.camera.beans.store.StoreItemBean;
import com.drarerix.camera.widgets.MultifunctionalProgressBar;
import com.drarerix.camera.widgets.RoundCornerImageView;

import jp.shts.android.library.TriangleLabelView;

import w.umo.app.CameraApplication;

class StoreDownloadHolder extends RecyclerView.ViewHolder {
    final StoreDownloadAdapter adapter;
    private RelativeLayout container;
    private TriangleLabelView posterLabel;
    MultifunctionalProgressBar progressBar;
    private RoundCornerImageView thumbnail;
    /**
     * Position this holder was last created or bound for, kept up to date by the adapter.
     */
    int position;
    ImageView checkIcon;
    private LinearLayout clickArea;

    public StoreDownloadHolder(StoreDownloadAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        container = (RelativeLayout) itemView.findViewById(R.id.vv);
        posterLabel = (TriangleLabelView) itemView.findViewById(R.id.vx);
        progressBar = (MultifunctionalProgressBar) itemView.findViewById(R.id.vz);
        thumbnail = (RoundCornerImageView) itemView.findViewById(R.id.s8);
        checkIcon = (ImageView) itemView.findViewById(R.id.j6);
        clickArea = (LinearLayout) itemView.findViewById(R.id.vy);
    }

    final void startDownload(ZipResource res, boolean download, boolean override) {
        // A native ad load for the download page is requested before every enqueue.
        AdManager2.getInstance().loadNativeAdSimple("download_page", null, R.layout.f9, null, false);
        // The zip's relative path is passed both as is and resolved through DirUtils, along with
        // the two flags and a listener bound to this holder.
        adapter.downloadManager.enqueue(res.getPath(), 0, DirUtils.resolvePath(res.getPath()), res, download, override, new PosterDownloadListener(this, res));
    }

    public void downloadItem(StoreItemBean item){
        // The relative path takes the form type/id.zip, so type T and id 7 give "T/7.zip".
        String mPath = item.getType() + "/" + item.getId() + ".zip";
        ZipResource res = new ZipResource(mPath, item.getZipUrl(), item.getFileMd5(), item.getFileLength(), 0L, 0);
        startDownload(res, false, false);
        progressBar.showStarting();
    }

    public void bind(StoreItemBean item, int position) {
        // Gravity cycles every three positions. Positions 0, 3 and 6 align right, 1, 4 and 7
        // centre, and 2, 5 and 8 left. For example, position 5 gives 5 % 3 = 2, so left.
        if (position % 3 == 0) {
            container.setGravity(Gravity.RIGHT);
        } else if (position % 3 == 1) {
            container.setGravity(Gravity.CENTER);
        } else if (position % 3 == 2) {
            container.setGravity(Gravity.LEFT);
        }
        ImageLoader.with(this.itemView.getContext()).load(item.getThumbnailUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ti).centerCrop().into(thumbnail);

        // Poster types "1" and "2" get their own label colours, and any other value, including
        // null, gets the third. The label text appends P to the type, so "2" reads "2P".
        if ("1".equals(item.getPosterType())) {
            posterLabel.setTriangleBackgroundColor(ContextCompat.getColor(adapter.context, R.color.bm));
        } else if ("2".equals(item.getPosterType())) {
            posterLabel.setTriangleBackgroundColor(ContextCompat.getColor(adapter.context, R.color.bp));
        } else {
            posterLabel.setTriangleBackgroundColor(ContextCompat.getColor(adapter.context, R.color.bq));
        }
        posterLabel.setPrimaryText(item.getPosterType() + "P");

        if (adapter.editMode) {
            checkIcon.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        } else {
            checkIcon.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }

        // The default caption and a reset come first because holders are reused and may still show
        // another item's state.
        progressBar.setDownLoadContent(adapter.context.getString(R.string.j1));
        progressBar.reset();
        if (item.isDownLoaded()) {
            progressBar.showFinished();
        } else {
            // A non-zero level while CameraApplication is not initialized shows the alternate
            // caption; otherwise the default caption is set again. Both paths use the same icon
            // and end with a reset.
            if (item.getLevel() != 0
                    && CameraApplication.initialized == false) {
                if (item.getLevel() != 0) {
                    progressBar.setDownLoadContent(adapter.context.getString(R.string.j3));
                    progressBar.setDownLoadImageViewRes(R.drawable.tl);
                }

            } else {
                progressBar.setDownLoadContent(adapter.context.getString(R.string.j1));
                progressBar.setDownLoadImageViewRes(R.drawable.tl);
            }
            progressBar.reset();
        }
        // Listeners are replaced on every bind so they refer to the item now shown, not to one
        // from an earlier binding.
        progressBar.setOnClickProgressBarListener(new StoreDownloadCallback(this, item));
        // The check image follows the item's checked flag whether or not edit mode makes the icon
        // visible.
        if (item.isChecked()) {
            checkIcon.setImageResource(R.drawable.td);
        } else {
            checkIcon.setImageResource(R.drawable.tc);
        }
        clickArea.setOnClickListener(new StoreItemClickListener(this, item));
    }

}
