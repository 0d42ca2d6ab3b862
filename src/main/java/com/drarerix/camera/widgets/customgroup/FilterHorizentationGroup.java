/*
 * Hosts a horizontal list of filters inside a FrameLayout. All constructors lead to the
 * three-argument one, which inflates the layout, finds the list and sets up a FilterAdapter that
 * receives this group. setFilters replaces the items and redraws them, refresh resets the adapter,
 * and the selection callback is stored so other code can read it through the static getter.
 */
package com.drarerix.camera.widgets.customgroup;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.aisa.beauty.selfie.camera.R;
import com.talmetec.AppLogger;
import com.talmetec.FilterAdapter;
import com.talmetec.FilterItem;
import com.talmetec.FilterSelectCallback;
import com.talmetec.ItemSpaceDecoration;
import com.ixnono.magicfilter.widget.CustomRecycleView;

import java.util.List;

public class FilterHorizentationGroup extends FrameLayout {
    public CustomRecycleView recyclerView;
    private FilterAdapter adapter;
    private FilterSelectCallback onFilterSelectedListener;

    public FilterHorizentationGroup(Context context) {
        this(context, null);
    }

    public FilterHorizentationGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterHorizentationGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with this as root, so the layout's views are already children of this group
        // when the lookup below runs.
        LayoutInflater.from(this.getContext()).inflate(R.layout.gm, this);
        this.recyclerView = (CustomRecycleView) this.findViewById(R.id.o6);
        this.initRecyclerView();
    }

    public static FilterSelectCallback getOnFilterSelectedListener(FilterHorizentationGroup group) {
        return group.onFilterSelectedListener;
    }

    private void initRecyclerView() {
        // Orientation 0 is horizontal, and false keeps the items in normal order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext(), 0, false);
        this.recyclerView.setLayoutManager(layoutManager);
        AppLogger.init();
        this.adapter = new FilterAdapter(this, this.getContext());
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.addItemDecoration(new ItemSpaceDecoration(10));

    }

    public void refresh() {
        if (this.adapter != null) {
            this.adapter.reset();
        }

    }

    /**
     * Uses the adapter created in the constructor; notifyDataSetChanged redraws every item after
     * the swap.
     */
    public void setFilters(List<FilterItem> filters) {
        this.adapter.setItems(filters);
        this.adapter.notifyDataSetChanged();
    }

    public void setOnFilterSelectedListener(FilterSelectCallback onFilterSelectedListener) {
        this.onFilterSelectedListener = onFilterSelectedListener;
    }
}
