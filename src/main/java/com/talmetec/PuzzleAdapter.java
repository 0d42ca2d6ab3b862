/*
 * Adapter for puzzle choices whose row kind is fixed by the type given at construction: 0 builds
 * model rows, 1 builds background rows, and any other value yields no holder. bindItem casts each
 * item to the bean that matches its holder. So the items added must all be PuzzModelBean for type
 * 0, or all PuzzBackGround for type 1.
 */
package com.talmetec;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.beans.PuzzBackGround;
import com.drarerix.camera.beans.PuzzModelBean;

public class PuzzleAdapter extends ItemListAdapter<Object, RecyclerView.ViewHolder> {

    private final Context context2;
    /**
     * Checked on every onCreateViewHolder call; viewType is ignored, so all rows share this one
     * kind.
     */
    private final int type;

    public PuzzleAdapter(Context context, int type) {
        super(context);
        this.context2 = context;
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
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
    protected void bindItem(RecyclerView.ViewHolder holder, Object item) {
        if (holder instanceof PuzzBackgroundViewHolder) {
            ((PuzzBackgroundViewHolder) holder).bind((PuzzBackGround) item);
        }
        if (holder instanceof PuzzModelViewHolder) {
            ((PuzzModelViewHolder) holder).bind((PuzzModelBean) item);
        }
    }
}
