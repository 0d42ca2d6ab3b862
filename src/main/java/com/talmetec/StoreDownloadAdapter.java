/*
 * Adapter for downloadable store items, shown through StoreDownloadHolder rows. Each position has
 * its own view type, so createHolder receives the position and records the new holder under it in
 * holders. bindItemWithPosition records the holder again under the position it is bound to.
 * refreshItem uses that map to start one row's download from outside the list. Edit mode, set with
 * setEditMode, is read by each holder at bind time to choose between a check icon and a progress
 * bar.
 */
package com.talmetec;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.beans.store.StoreItemBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreDownloadAdapter extends ItemListAdapter {

    boolean editMode = false;
    int selectedIndex;
    ArrayList<String> names;
    StoreItemCallback callback2;

    private Activity activity;
    static HashMap<String, Boolean> checkedState = new HashMap<>();
    /**
     * Maps a position to the last holder created for or bound to it; entries are overwritten but
     * never removed.
     */
    Map<Integer, StoreDownloadHolder> holders = new HashMap<>();

    public StoreDownloadAdapter(Context context) {
        super(context);
    }

    /**
     * Shared download manager; holders enqueue their downloads through this field.
     */
    DownloadManager downloadManager = DownloadManager.getInstance();

    public void refreshItem(int index) {
        // A position with no recorded holder is skipped silently, so refreshItem does nothing for
        // a row that was never created.
        StoreDownloadHolder holder = holders.get(index);
        if(holder != null){
            holder.downloadItem((StoreItemBean) getItems().get(index));
            notifyDataSetChanged();
        }
    }

    // one view type per position, so each holder is created for a single index
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StoreDownloadHolder vh = (StoreDownloadHolder) holder;
        bindHolder(vh, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * The second parameter arrives as the view type, which getItemViewType makes equal to the
     * adapter position.
     */
    public StoreDownloadHolder createHolder(ViewGroup parent, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.ff, parent, false);
        StoreDownloadHolder viewHolder = new StoreDownloadHolder(this, view);
        viewHolder.position = position;
        holders.put(position,viewHolder);
        return viewHolder;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, Object item) {
        StoreDownloadHolder itemHolder = (StoreDownloadHolder) holder;
        bindItem(itemHolder, (StoreItemBean) item);
    }

    @Override
    protected void onItemBound(RecyclerView.ViewHolder holder, Object item, int position) {
        StoreDownloadHolder itemHolder = (StoreDownloadHolder) holder;
        bindItemWithPosition(itemHolder, (StoreItemBean) item, position);
    }

    public void setCallback(StoreItemCallback callback) {
        this.callback2 = callback;
    }

    public void bindHolder(StoreDownloadHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    protected void bindItem(StoreDownloadHolder holder, StoreItemBean item) {

    }

    protected void bindItemWithPosition(StoreDownloadHolder holder, StoreItemBean item, int position) {

        holder.bind(item, position);

        // The holder's previous position is read before being replaced. The holder is then filed
        // under the new position so refreshItem can reach it.
        int currentIndex = holder.position;
        checkedState.remove(currentIndex);
        holder.position = position;
        holders.put(position,holder);
    }

    public void setNames(ArrayList<String> names) {
        this.names = names;
    }

    public void setEditMode(boolean mode) {
        editMode = mode;
        notifyDataSetChanged();
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    /**
     * Replaces every item through the base list and redraws all rows.
     */
    public void setItems(List<StoreItemBean> items) {
        clear();
        addAll(items);
        notifyDataSetChanged();
    }
}
