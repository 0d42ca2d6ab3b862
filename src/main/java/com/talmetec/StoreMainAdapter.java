/*
 * Builds the store home screen from three fixed rows: an optional strip of category swatches in
 * two columns, a full-width header row, and a grid of recommended items in three columns. The
 * outer list always reports three rows. getItemViewType maps each position to a row kind depending
 * on whether the swatch list is empty, and onCreateViewHolder inflates a matching full-span
 * layout. Each bind builds a fresh nested adapter from the lists given to setData, and the click
 * listeners send swatch and recommendation taps on to other screens. Scroll state pauses and
 * resumes image loading.
 */
package com.talmetec;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.beans.store.StoreItemBean;

import java.util.ArrayList;
import java.util.List;

public class StoreMainAdapter extends RecyclerView.Adapter {
    Context context;
    /**
     * Row type codes compared in onCreateViewHolder; getItemViewType returns 3, 4, 2 or 6 from
     * these fields.
     */
    private int viewTypeBase = 1;
    private int viewTypeGrid = 2;
    private int viewTypeCarousel = 3;
    private int viewTypeHeader = 4;
    private int gridSpanCount = 5;
    private int viewTypeOther = 6;
    /**
     * Either 0 or 1, recomputed in each getItemViewType call from whether carouselItems is empty.
     * A value of 1 shifts the header and grid rows down by one position.
     */
    private int hasPosterSection;

    private List<StoreItemBean> headerItems = new ArrayList<>();
    private List<ColorSwatch> carouselItems = new ArrayList<>();
    private List<StoreItemBean> gridItems = new ArrayList<>();

    private RecyclerView recyclerView;
    private LayoutInflater inflater;

    public StoreMainAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }

    /**
     * Each bind creates a new ColorSwatchAdapter over the shared carouselItems list. Taps go to
     * StoreCategoryClickListener, which picks the target screen by position within the swatch
     * grid.
     */
    private void bindCarousel(CarouselHolder holder) {
        holder.recyclerView.setLayoutManager(new GridLayoutManager(this.context, 2));
        ColorSwatchAdapter adapter = new ColorSwatchAdapter(this.context);
        adapter.setSwatches(this.carouselItems);
        holder.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new StoreCategoryClickListener(this));
    }

    /**
     * A new grid adapter is built on every bind with the current gridItems, and taps open the
     * detail screen of the tapped item.
     */
    private void bindGrid(StoreGridHolder holder) {
        holder.recyclerView.setLayoutManager(new GridLayoutManager(this.context, 3));
        StoreItemGridAdapter adapter = new StoreItemGridAdapter(this.context);
        adapter.setItems(this.gridItems);
        holder.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new StoreRecommendClickListener(this));
    }

    @Override
    public int getItemCount() {
        // The count is always three whatever the lists hold; the kind of each row comes from
        // getItemViewType.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Traced: with swatches present, positions 0, 1 and 2 give types 3 (carousel), 4 (header)
        // and 2 (grid). With no swatches they give 4, 2 and 6.
        this.hasPosterSection = carouselItems.size() == 0 ? 0 : 1;
        // Set to 4 when gridItems has entries and to 3 otherwise.
        this.gridSpanCount = gridItems != null && gridItems.size() != 0 ? 4 : 3;
        return this.hasPosterSection != 0 && position == 0 ? this.viewTypeCarousel: (
                position == this.hasPosterSection ? this.viewTypeHeader : (
                        position == this.hasPosterSection + 1 ? this.viewTypeGrid : this.viewTypeOther));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Looks up the holder with stable id 0 and, if it is a carousel banner, sets its pager
        // lifecycle to 0. onDetachedFromRecyclerView sets the same holder to 2.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForItemId(0L);
        if (holder instanceof CarouselBannerHolder) {
            ((CarouselBannerHolder)holder).pager.setLifeCycle(0);
        }

        this.recyclerView = recyclerView;
        // The listener keeps this adapter's context to pause image requests while the list
        // settles.
        recyclerView.addOnScrollListener(new CarouselScrollListener(this));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CarouselHolder) {
            // Nested lists are built only when there is data, so an empty swatch or grid list
            // leaves that row without an adapter.
            if (this.carouselItems.size() != 0)
                this.bindCarousel((CarouselHolder) holder);
        } else if (holder instanceof StoreFooterHolder) {
            // the footer has nothing to bind
        } else if (holder instanceof StoreGridHolder) {
            if (this.gridItems.size() != 0)
                this.bindGrid((StoreGridHolder) holder);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == this.viewTypeCarousel) {
            View view = inflater.inflate(R.layout.fa, parent, false);
            // Inflating against the parent gives layout params made by its layout manager, so the
            // cast needs the outer RecyclerView to use a StaggeredGridLayoutManager. Full span
            // stretches the row across every column.
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            layoutParams.setFullSpan(true);
            view.setLayoutParams(layoutParams);
            holder = new CarouselHolder(this, view);
        } else if (viewType == this.viewTypeGrid) {
            View view = inflater.inflate(R.layout.fi, parent, false);
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            layoutParams.setFullSpan(true);
            view.setLayoutParams(layoutParams);
            holder = new StoreGridHolder(this, view);
        } else if (viewType == this.viewTypeHeader) {
            View view = inflater.inflate(R.layout.fj, parent, false);
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            layoutParams.setFullSpan(true);
            view.setLayoutParams(layoutParams);
            holder = new StoreFooterHolder(this, view);
        }

        return holder;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForItemId(0L);
        if (holder instanceof CarouselBannerHolder) {
            ((CarouselBannerHolder)holder).pager.setLifeCycle(2);
        }

    }

    /**
     * The lists are replaced only when headerItems is non-null. Callers must then pass a non-null
     * carouselItems, because getItemViewType and onBindViewHolder call size() on it, and
     * onBindViewHolder does the same with gridItems.
     */
    public void setData(List<StoreItemBean> headerItems, List<ColorSwatch> carouselItems, List<StoreItemBean> gridItems) {
        if (headerItems != null) {
            this.headerItems = headerItems;
            this.carouselItems = carouselItems;
            this.gridItems = gridItems;
            this.notifyDataSetChanged();
        }
    }
}
