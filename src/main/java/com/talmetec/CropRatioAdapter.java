/*
 * RecyclerView adapter that lists the crop activity's aspect-ratio choices. The row count comes
 * from the static ratio icon id array. Each row is bound by CropRatioViewHolder from the static
 * crop ratio item list. Each row click goes through CropRatioClickListener to the
 * OnRatioSelectedListener set on this adapter.
 */
package com.talmetec;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.fragment.photoedit.PhotoCropActivity;

public class CropRatioAdapter extends RecyclerView.Adapter {
    Context context;

    /**
     * Assigned through setOnRatioSelectedListener. While it is null, CropRatioClickListener
     * ignores row clicks.
     */
    OnRatioSelectedListener listener;

    final PhotoCropActivity activity;

    public CropRatioAdapter(PhotoCropActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindRatioViewHolder((CropRatioViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createRatioViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        // The count follows the icon id array, while binding reads getCropRatioItems, so both must
        // have the same length for every row to bind.
        return PhotoCropActivity.getRatioIconIds().length;
    }

    public CropRatioViewHolder createRatioViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the row root's XML layout params are not applied.
        View rootView = LayoutInflater.from(context).inflate(R.layout.el, null);
        return new CropRatioViewHolder(rootView);
    }

    public void bindRatioViewHolder(CropRatioViewHolder holder, final int position) {
        holder.bindRatio(position);
        // A new listener is attached on every bind. It reads the holder's adapter position when
        // clicked, not the position bound here.
        holder.itemView.setOnClickListener(new CropRatioClickListener(this, holder));
    }

    public void setOnRatioSelectedListener(OnRatioSelectedListener listener) {
        this.listener = listener;
    }
}
