/*
 * View that lists color groups from the app config in a vertical RecyclerView. Groups whose id is
 * stored in AppPrefs are sorted first, and the rest follow. initView inflates the layout, builds
 * the ColorAdapter, loads the data and registers a local broadcast receiver, so callers must call
 * release to unregister it. ColorUpdateReceiver and ColorSelectListener call refreshColors to
 * rebuild the list after an id is added to the stored set.
 */
package com.talmetec;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.bean.AppConfig;
import com.drarerix.camera.beans.store.ColorItemBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import w.umo.app.CameraApplication;

public class ColorPickerView extends FrameLayout {
    ColorAdapter colorAdapter;
    /**
     * Set only by the FunctionMode constructor. The XML constructors leave it null, which makes
     * rows use the non-graffiti icon.
     */
    FunctionMode mode;

    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_update_view");
        filter.addAction("ACTION_TYPE_DEIT_COLOR");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(colorReceiver, filter);
    }

    /**
     * Field initializers run before the constructor body, so this receiver exists by the time
     * initView registers it.
     */
    private BroadcastReceiver colorReceiver = new ColorUpdateReceiver(this);

    public void release() {
        if (colorReceiver != null) {
            // LocalBroadcastManager keeps a reference to each registered receiver until it is
            // unregistered, and through it to this view.
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(colorReceiver);
        }
    }

    public List<ColorItemBean> getColorConfigData() {
        List<ColorItemBean> colorItemBeanList = AppConfig.getConfig(CameraApplication.getInstance()).getColorItemBeanList();
        Set<Integer> colors = AppPrefs.getInstance().getColors();
        List<ColorItemBean> colorDownloaded = new ArrayList<ColorItemBean>();
        List<ColorItemBean> colorUndownload = new ArrayList<ColorItemBean>();
        // Groups whose id is in the stored set go to the first list and all others to the second,
        // keeping config order within each.
        if (colorItemBeanList != null) {
            for (ColorItemBean bean : colorItemBeanList) {
                if (colors.contains(bean.id)) {
                    colorDownloaded.add(bean);
                } else {
                    colorUndownload.add(bean);
                }
            }
            // Only the first list is sorted, and the second is appended after it as is. For
            // example, config [A, B, C] with only C stored gives [C, A, B].
            StickerUtils.sortByOrderType(CameraApplication.getInstance(), colorDownloaded, 0);
            colorDownloaded.addAll(colorUndownload);
        } else {
            // A null config list gives null, which ColorAdapter shows as zero rows.
            colorDownloaded = null;
        }
        return colorDownloaded;
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ColorPickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public ColorPickerView(Context context, FunctionMode mode) {
        super(context);
        this.mode = mode;
        initView();
    }

    public void initView() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        layoutInflater.inflate(R.layout.ea, this, true);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.t7);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // 15 is passed as raw pixels; it is not converted from dp.
        recyclerView.addItemDecoration(new ColorItemDecoration(this, 15));
        colorAdapter = new ColorAdapter(this, getContext());
        // The data is loaded before setAdapter, so the adapter already holds rows when it is
        // attached.
        refreshColors();
        recyclerView.setAdapter(colorAdapter);
        registerReceiver();
    }

    public void setOnColorItemClickerListener(OnColorItemClickListener clickListener) {
        // A null listener is ignored, so any earlier listener stays in place.
        if (clickListener != null) {
            colorAdapter.setListener(clickListener);
        }
    }

    public void refreshColors() {
        // Rebuilds the whole list from config and preferences, and setColors notifies a full data
        // change.
        colorAdapter.setColors(getColorConfigData());
    }
}
