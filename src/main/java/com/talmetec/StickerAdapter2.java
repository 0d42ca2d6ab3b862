/*
 * Lists StickerItem rows for managing stickers, starting in DELETE mode. At construction it reads
 * the "sticker" asset folder once into a comma-joined name string. Every bound holder receives
 * that string together with the current mode. Binding goes through bindStickerHolder, which runs
 * the base binding and then gives the holder its item and a new StickerOperation tied to the row's
 * position. setMode switches the mode for all rows and redraws them.
 */
package com.talmetec;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.beans.StickerItem;

import java.io.IOException;

public class StickerAdapter2 extends ItemListAdapter {

    private ItemAction mode = ItemAction.DELETE;

    private String stickerNames;

    public StickerAdapter2(Context context) {
        super(context);
        stickerNames = listStickerNames(context);
    }

    /**
     * Appends each asset name followed by a comma, and the loop stops before the last two entries.
     * For example, a listing of a, b, c, d gives "a,b,". Three or fewer entries give an empty
     * string. If listing throws IOException, the stack trace is printed and the empty result is
     * returned.
     */
    private String listStickerNames(Context context) {
        StringBuffer stringBuffer = new StringBuffer();
        try {
            String[] files = context.getAssets().list("sticker");
            for (int i = 0; i < files.length-2; i++) {
                stringBuffer.append(files[i] + ",");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuffer.toString();
    }

    public ItemAction getMode() {
        return mode;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StickerManageViewHolder vh = (StickerManageViewHolder) holder;
        bindStickerHolder(vh, position);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, Object item) {
        StickerManageViewHolder vh = (StickerManageViewHolder) holder;
        bindStickerItem(vh, (StickerItem) item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createStickerHolder(parent, viewType);
    }

    public StickerManageViewHolder createStickerHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.f_, parent, false);
        StickerManageViewHolder viewHolder = new StickerManageViewHolder(view);
        return viewHolder;
    }

    public void setMode(ItemAction mode) {
        // A null mode is ignored, keeping the previous mode and skipping the redraw.
        if (mode != null) {
            this.mode = mode;
            notifyDataSetChanged();
        }
    }

    public void bindStickerHolder(StickerManageViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        StickerItem item = (StickerItem) getItem(position);
        holder.bind(item, mode, stickerNames);
        // The listener captures the position at bind time, so it acts on whatever item sits at
        // that index when its callback fires.
        holder.setListener(new StickerOperation(this, position));
    }

    protected void bindStickerItem(StickerManageViewHolder holder, StickerItem item){

    }
}
