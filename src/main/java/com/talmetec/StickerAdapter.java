/*
 * Sticker list adapter. setItems installs the list and redraws it. bindHolder binds each
 * StickerItem and attaches a StickerClickListener for its position, which updates the selection
 * and reports to the StickerActionListener. updateProgress, markDownloaded and markFailed find a
 * sticker through indexOfSticker and set its download state to 1, 2 and 3.
 */
package com.talmetec;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.beans.StickerItem;

import java.util.List;

public class StickerAdapter extends RecyclerView.Adapter {

    private final Context context;

    public StickerActionListener listener;
    /**
     * Null until setItems is called; getItemCount treats null as empty, but indexOfSticker and
     * getItemViewType need a list.
     */
    public List<StickerItem> items;
    public StickerItem selected;


    public StickerAdapter(Context context) {
        this.context = context;
    }


    /**
     * Compares the id string with the recommendation's id when the item has one, and otherwise
     * with the item's own id. Null entries are skipped, and -1 means no match. For example, "42"
     * matches an item whose recommendation id is 42, even if its own id differs.
     */
    public int indexOfSticker(String rid) {
        for (StickerItem it : items) {
            if (it == null) {
                continue;
            }
            if (it.getRecommend() == null) {
                if (rid.equals(it.getId() + "")) {
                    return items.indexOf(it);
                }
            } else {
                if (rid.equals(it.getRecommend().getId() + "")) {
                    return items.indexOf(it);
                }
            }
        }
        return -1;
    }


    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }


    @Override
    public int getItemViewType(int position) {
        // The ordinal of the item's select type becomes the view type, which createHolder compares
        // with the ordinal of MainTab.RECOMMEND.
        return this.items.get(position).getStickerSelectType().ordinal();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((StickerViewHolder2) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public StickerViewHolder2 createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ei, parent, false);
        StickerViewHolder2 holder = new StickerViewHolder2(view, context);
        if (viewType == MainTab.RECOMMEND.ordinal()) {
            // Holders of that type are marked non-recyclable, so their views are not reused for
            // other rows.
            holder.setIsRecyclable(false);
        }
        return holder;
    }

    /**
     * Clears the old selection's flag but does not set the new item's flag; a null argument leaves
     * the field unchanged.
     */
    public void select(StickerItem it) {
        if (selected != null) {
            StickerItem preSelected = selected;
            preSelected.setSelected(false);
        }
        if (it != null) {
            this.selected = it;
        }
    }


    public void setListener(final StickerActionListener listener) {
        if (listener != null) {
            this.listener = listener;
        }
    }

    public void bindHolder(StickerViewHolder2 holder, int position) {
        if (items == null || items.size() < position + 1) {
            return;
        }
        StickerItem item = items.get(position);
        holder.bind(item);

        holder.itemView.setOnClickListener(new StickerClickListener(this, position));
    }

    public void setItems(List<StickerItem> items) {
        if (items != null) {
            this.items = items;
            notifyDataSetChanged();
        }
    }


    public void markDownloaded(String id) {
        int index = indexOfSticker(id);
        if (index != -1) {
            items.get(index).setDownloadState(2);
            // Needs the item's recommendation: its count builds the resource list, and its name
            // and id replace the item's own.
            items.get(index).setRes(StickerUtils.buildResList(items.get(index).getRecommend().getCount()));
            items.get(index).setName(items.get(index).getRecommend().getName());
            items.get(index).setId(items.get(index).getRecommend().getId());
            notifyDataSetChanged();
        }
    }


    public void updateProgress(String id, int progress) {
        int index = indexOfSticker(id);
        if (index != -1) {
            // Does not notify, so the new progress shows only when the row is next bound.
            items.get(index).setProgress(progress);
            items.get(index).setDownloadState(1);
        }
    }


    public void markFailed(String id) {
        int index = indexOfSticker(id);
        if (index != -1) {
            items.get(index).setDownloadState(3);
            notifyDataSetChanged();
        }
    }
}
