package com.talmetec;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.drarerix.camera.beans.StickerItem;

import java.io.File;
import java.util.List;

/** The stickers of one pack (or the recently used ones); a tap hands the Res to the ItemClickCallback. */
public class StickerAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private StickerItem selectedItem;
    private ItemClickCallback itemClickCallback;

    public StickerAdapter3(Context context) {
        this.context = context;
    }

    public void setItemClickCallback(ItemClickCallback callback) {
        this.itemClickCallback = callback;
    }

    public void setSelectedItem(StickerItem item) {
        this.selectedItem = item;
    }

    public MainTab getTab() {
        return selectedItem == null ? null : selectedItem.getStickerSelectType();
    }

    /** The folder the pack was unzipped to. */
    public String getBasePath() {
        return selectedItem == null ? null : DownloadConfig.stickerDir + File.separator + selectedItem.getId();
    }

    private List<StickerItem.Res> getRes() {
        return selectedItem == null ? null : selectedItem.getRes();
    }

    @Override
    public int getItemCount() {
        return getRes() == null ? 0 : getRes().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        int size = parent.getWidth() > 0 ? parent.getWidth() / 5 : DisplayUtils.dpToPx(context, 64);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        int padding = DisplayUtils.dpToPx(context, 8);
        imageView.setPadding(padding, padding, padding, padding);
        return new RecyclerView.ViewHolder(imageView) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final StickerItem.Res res = getRes().get(position);
        String path = getTab() == MainTab.COMMON ? res.getPath() : getBasePath() + File.separator + res.getPath();
        Glide.with(context).load(new File(path)).into((ImageView) holder.itemView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickCallback != null) {
                    itemClickCallback.onItemClick(StickerAdapter3.this, res, holder.getAdapterPosition());
                }
            }
        });
    }
}
