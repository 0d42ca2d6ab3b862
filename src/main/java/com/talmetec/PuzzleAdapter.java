package com.talmetec;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.beans.PuzzBackGround;
import com.drarerix.camera.beans.PuzzModelBean;

public class PuzzleAdapter extends ItemListAdapter<Object, RecyclerViewHolder> {

    private final Context context2;
    private final int type;

    public PuzzleAdapter(Context context, int type) {
        super(context);
        this.context2 = context;
        this.type = type;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (type == 0) {
            View view = inflater.inflate(R.layout.ey, null);
            holder = new PuzzModelViewHolder(view);
        } else if (type == 1) {
            View view = inflater.inflate(R.layout.ex, null);
            holder = new PuzzBackgroundViewHolder(view);
        }
        return holder;
    }

    @Override
    protected void bindItem(RecyclerViewHolder holder, Object item) {
        if (holder instanceof PuzzBackgroundViewHolder) {
            ((PuzzBackgroundViewHolder) holder).bind((PuzzBackGround) item);
        }
        if (holder instanceof PuzzModelViewHolder) {
            ((PuzzModelViewHolder) holder).bind((PuzzModelBean) item);
        }
    }
}
