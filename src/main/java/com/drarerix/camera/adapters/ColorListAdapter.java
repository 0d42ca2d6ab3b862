package com.drarerix.camera.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aisa.beauty.selfie.camera.R;
import com.talmetec.ItemListAdapter;
import com.talmetec.RecyclerViewHolder;
import com.drarerix.camera.beans.store.ColorItemBean;

public class ColorListAdapter extends ItemListAdapter {

    public ColorListAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createViewHolder(viewGroup, viewType);
    }

    public ColorListAdapter$ColorItemVH createViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.es, null);
        return new ColorListAdapter$ColorItemVH(view);
    }

    @Override
    protected void onBindViewHolder2(RecyclerViewHolder viewHolder, Object item) {
        bindColorItem((ColorListAdapter$ColorItemVH) viewHolder, (ColorItemBean) item);
    }

    protected void bindColorItem(ColorListAdapter$ColorItemVH holder, ColorItemBean item) {
        holder.bind(item);
    }
}
