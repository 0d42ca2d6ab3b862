/*
 * Result page adapter that turns a list of TypedItem into rows, each drawn by a BaseItemHolder
 * renderer. onCreateViewHolder finds the item from the view type and builds a PhotoCard for photo
 * items. It then sets margins with applyMargins and pairs the view and renderer in a
 * ResultViewHolder. Binding only asks the renderer to set up its views.
 */
package com.talmetec;

import android.support.v7.widget.RecyclerView;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.resultpage.PhotoCard;

import java.util.ArrayList;
import java.util.List;

public class ResultPageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private List<TypedItem> items;
    private Context context;
    private int mode;

    public ResultPageAdapter(Context context, List<TypedItem> items, int mode) {
        // The field has no initializer, so it is null here: a new list is made and the given items
        // are copied into it. A null argument throws from addAll.
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        this.mode = mode;
        this.items.addAll(items);
        this.context = context;
    }

    private void applyMargins(View view, int position) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // A view without layout params gets full width (-1) and wrapped height (-2).
        if (layoutParams == null)
            layoutParams = new RecyclerView.LayoutParams(-1, -2);
        int leftPadding = (int) context.getResources().getDimension(R.dimen.ip);
        int rightPadding = (int) context.getResources().getDimension(R.dimen.ip);
        // Only the last item gets margins, with all four sides set to the same dimension; other
        // rows keep whatever margins their params already had.
        if (position == (items.size() - 1)) {
            layoutParams.setMargins(leftPadding, rightPadding, leftPadding, rightPadding);
        }
        view.setLayoutParams(layoutParams);
    }



    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A distinct type per position means holders are never reused across positions.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ResultViewHolder viewHolder = (ResultViewHolder) holder;
        viewHolder.renderer.initViews();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ResultViewHolder viewHolder = null;

        // the view type is the item's position
        TypedItem item = items.get(viewType);

        BaseItemHolder<PhotoItem> holder;

        switch (item.getType()) {
            case NONE:
                holder = null;
                break;
            case AD:
                holder = null;
                break;
            case PHOTO:
                holder = new PhotoCard(context, (PhotoItem) item, mode);
                break;
            default:
                holder = null;
                break;
        }
        // Needs a PHOTO item, because any other type leaves holder null at this point.
        View itemView = holder.getView(parent);
        applyMargins(itemView, viewType);
        viewHolder = new ResultViewHolder(this, itemView, holder);
        return viewHolder;

    }
}
