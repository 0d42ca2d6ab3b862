/*
 * Font picker: a three-column grid of fonts from FileNameUtils backed by FontAdapter, plus a local
 * broadcast receiver for font download and selection actions. initView builds the grid, loads the
 * list and registers the receiver, so release must be called to unregister it. FontUpdateReceiver
 * calls downloadFontById to enqueue a font's zip, and selectFontById to reload the list and select
 * a font.
 */
package com.talmetec;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.aisa.beauty.selfie.camera.R;
import com.ixnono.magicfilter.widget.CustomRecycleView;
import com.drarerix.camera.beans.store.StoreItemBean;

public class FontPickerView extends RelativeLayout {
    CustomRecycleView recyclerView;
    FontAdapter adapter;
    static int instanceCount = 0;

    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_update_view");
        filter.addAction("ACTION_TYPE_DEIT_FONT");
        filter.addAction("ACTION_EDIT_FONT");
        filter.addAction("ACTION_CAMERA_FONT");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(receiver, filter);
    }

    final void selectFontById(int fontId) {
        // Reloads first, so the lookup runs on a fresh list from FileNameUtils.
        refreshFonts();
        int position = adapter.findFontPosition(fontId + "");
        // Only positions from 1 up are acted on; -1, meaning not found, and index 0 are both
        // skipped.
        if (position > 0) {
            adapter.fonts.get(position).setSelected(true);
            if (adapter.clickListener != null) {
                adapter.clickListener.onFontClick(adapter.fonts.get(position), position);
            }
            adapter.notifyDataSetChanged();
        }

    }

    final void downloadFontById(int fontId) {

        // Requires the id to be in the current list with a recommend; findFontPosition returns -1
        // otherwise, which get rejects.
        int position = adapter.findFontPosition(fontId + "");
        StoreItemBean recommend = adapter.fonts.get(position).getRecommend();
        // The key is built the same way as in FontAdapter.startDownload, so both refer to the same
        // resource.
        String id = recommend.getType() + "/" + recommend.getId() + ".zip";
        ZipResource info = new ZipResource(id, recommend.getZipUrl(),
                recommend.getFileMd5(), recommend.getFileLength(),
                0L, 0);
        // A plain first-time enqueue with no forced retry or URL. The item's download state and
        // downloadingMap are not touched.
        adapter.downloadFont(info, false, false);
    }

    public FontPickerView(Context context) {
        this(context, null);
    }

    public FontPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FontPickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * Field initializers run before the constructor body, so this receiver exists when initView
     * registers it.
     */
    private BroadcastReceiver receiver = new FontUpdateReceiver(this);

    public void release() {
        if (receiver != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(receiver);
        }
    }

    public void initView() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        layoutInflater.inflate(R.layout.eb, this, true);
        recyclerView = (CustomRecycleView) findViewById(R.id.t8);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Converts 15 dp to pixels with rounding. At density 2.0 that is 30 px, and half, 15, goes
        // on each side of every cell, so neighbouring cells end up 30 px apart.
        float scale = getContext().getResources().getDisplayMetrics().density;
        int spaceSize = (int) (15 * scale + 0.5f);
        recyclerView.addItemDecoration(new GridItemDecoration(spaceSize / 2, 3));
        adapter = new FontAdapter(getContext());
        // The list is set before the adapter is attached, so the RecyclerView has data on its
        // first count.
        adapter.setFonts(FileNameUtils.getFontTypefaces());
        adapter.setDataChangedListener(new FontDataListener(this));
        recyclerView.setAdapter(adapter);
        registerReceiver();
    }

    public void setOnItemClickListener(OnFontItemClickListener listener) {
        // Ignored if the adapter or the listener is null.
        if (adapter != null && listener != null) {
            adapter.setFontClickListener(listener);
        }
    }

    public void refreshFonts() {
        if (adapter != null) {
            adapter.setFonts(FileNameUtils.getFontTypefaces());
        }
    }
}
