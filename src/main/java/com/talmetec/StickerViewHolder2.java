/*
 * RecyclerView row for a sticker picker. bind dispatches on the item's select type to one show
 * method per kind. Each show method sets the thumbnail, the title and the visibility of the
 * progress ring and selection mark for that kind. bindRecommendTag stores a tag on the thumbnail,
 * and showRecommendItem compares against it so that it does not reload the same remote thumbnail
 * when a row is bound again.
 */
package com.talmetec;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aisa.beauty.selfie.camera.R;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drarerix.camera.beans.StickerItem;
import com.drarerix.camera.widgets.RingProgressBar;

import java.io.File;

import w.umo.app.CameraApplication;

public class StickerViewHolder2 extends RecyclerView.ViewHolder {
    ImageView thumbnail;
    TextView titleText;
    ImageView downloadIcon;
    View selectedMark;
    ImageView loadingIcon;

    private final Context context;
    private final RingProgressBar progressBar;

    public StickerViewHolder2(View itemView, Context context) {
        super(itemView);
        this.context = context;
        thumbnail = itemView.findViewById(R.id.tt);
        titleText = itemView.findViewById(R.id.ta);
        downloadIcon = itemView.findViewById(R.id.tw);
        loadingIcon = itemView.findViewById(R.id.tv);
        selectedMark = itemView.findViewById(R.id.tu);
        progressBar = itemView.findViewById(R.id.tc);
    }

    private void showSettings(StickerItem item) {
        // Uses a fixed drawable and title string; the selection mark and the ring are always
        // hidden.
        thumbnail.setImageResource(R.drawable.o3);
        bindRecommendTag(item);
        selectedMark.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        titleText.setText(R.string.is);
    }

    private void showStickerItem(StickerItem item) {
        titleText.setText(item.getName());

        if (PrefUtils.getStringWithDefault(CameraApplication.getInstance(), "Pre_Key_Sticker_Use_Recod",
                "20009,20019,20026,").contains(item.getId() + ",")) {
        }
        progressBar.setVisibility(View.GONE);
        // Reads STICKER_DIR/<id>/<icon> on the calling thread. For example, id 20009 and icon
        // "a.png" give STICKER_DIR/20009/a.png. decodeFile returns null for a missing or
        // unreadable file, and setImageBitmap(null) then clears the thumbnail.
        Bitmap bmp = BitmapFactory.decodeFile(DownloadConfig.STICKER_DIR + File.separator + item.getId() + File.separator + item.getIcon());
        thumbnail.setImageBitmap(bmp);
        bindRecommendTag(item);
        // The mark follows the item's selected flag.
        int stickerVis = item.isSelected() ? View.VISIBLE : View.GONE;
        selectedMark.setVisibility(stickerVis);
    }

    private void showSearchItem(StickerItem item) {
        thumbnail.setImageResource(R.drawable.t3);
        bindRecommendTag(item);
        int searchVis = item.isSelected() ? View.VISIBLE : View.GONE;
        selectedMark.setVisibility(searchVis);
        progressBar.setVisibility(View.GONE);
        titleText.setText(R.string.ir);
    }

    private void bindRecommendTag(StickerItem item){
        // The tag is the recommend id as a string when there is one, otherwise the item name; for
        // example, recommend id 42 gives "42".
        String tag = item.getRecommend() == null ? item.getName() : item.getRecommend().getId() + "";
        thumbnail.setTag(R.id.a6,tag);
    }

    private void showStoreItem(StickerItem item) {
        titleText.setText(R.string.iq);
        progressBar.setVisibility(View.GONE);
        thumbnail.setImageResource(R.drawable.t7);
        bindRecommendTag(item);
        selectedMark.setVisibility(View.GONE);
    }

    private void showRecommendItem(StickerItem item) {
        // The ring is shown first, and the download-state branches below may hide it again.
        progressBar.setVisibility(View.VISIBLE);
        // True only when this thumbnail's last tag was the same recommend id, in which case the
        // remote load is skipped.
        boolean tagEqual = (item.getRecommend().getId() + "").equals( thumbnail.getTag(R.id.a6));

        if(!tagEqual){
            // Loads the remote thumbnail center-cropped, with every disk cache variant kept.
            ImageLoader.with(thumbnail.getContext())
                    .load(item.getRecommend().getStickerThumbnailUrl(1))
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .crossFade()
                    .dontAnimate()
                    .into(thumbnail);
            // Tagging after the load starts lets the next bind of the same recommend item skip
            // loading.
            bindRecommendTag(item);
        }


        if(item.isLoadingAd()){
            loadingIcon.setVisibility(View.VISIBLE);
        }else{
            loadingIcon.setVisibility(View.GONE);
        }
        titleText.setText(item.getRecommend().getName());
        downloadIcon.setImageResource(R.drawable.tl);

        // Download state 1 shows the ring with the current progress and hides the download icon.
        if (item.getDownloadState() == 1) {
            progressBar.setDownloadState(item.getDownloadState());
            progressBar.setProgress(item.getProgress());
            progressBar.setVisibility(View.VISIBLE);
            downloadIcon.setVisibility(View.GONE);
        } else if (item.getDownloadState() == 3) {

            // For state 3 the ring gets the state but is hidden, and the download icon is shown.
            progressBar.setDownloadState(item.getDownloadState());
            downloadIcon.setVisibility(View.VISIBLE);

            progressBar.setVisibility(View.GONE);
        } else if (item.getDownloadState() == 2) {

            // State 2 hides both the ring and the icon. Any other state keeps the ring visible and
            // leaves the icon as it was.
            progressBar.setVisibility(View.GONE);
            downloadIcon.setVisibility(View.GONE);
        }
        // The selection mark shows only when the download state is 2 and the item is selected.
        int stickerVis2 = (item.getDownloadState() == 2 && item.isSelected()) ? View.VISIBLE : View.GONE;
        selectedMark.setVisibility(stickerVis2);
    }

    private void showCommonItem(StickerItem item) {
        thumbnail.setImageResource(R.drawable.o2);
        bindRecommendTag(item);
        int selectVis = item.isSelected() ? View.VISIBLE : View.GONE;
        selectedMark.setVisibility(selectVis);
        progressBar.setVisibility(View.GONE);
        titleText.setText(R.string.in);
    }

    public void bind(StickerItem sticker) {
        // A null sticker, or a select type with no case, leaves the row exactly as it was last
        // bound.
        if (sticker != null) {
            switch (sticker.getStickerSelectType()) {
                case STORE:
                    showStoreItem(sticker);
                    break;
                case SEARCH:
                    showSearchItem(sticker);
                    break;
                case STICKER:
                    showStickerItem(sticker);
                    break;
                case SETTINGS:
                    showSettings(sticker);
                    break;
                case COMMON:
                    showCommonItem(sticker);
                    break;
                case RECOMMEND:
                    showRecommendItem(sticker);
                    break;

            }
        }

    }
}
