package com.talmetec;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.widgets.customgroup.AdjustHorizontalGroup;

import java.util.ArrayList;
import java.util.Map;

/** Items of the adjust toolbar; a tap goes to the group's AdjustIconClickListener by position. */
public class AdjustAdapter extends RecyclerView.Adapter<AdjustAdapter.Holder> {
    private final AdjustHorizontalGroup group;
    private final Context context;
    private final ArrayList<Map<String, Object>> data;

    public AdjustAdapter(AdjustHorizontalGroup group, Context context, ArrayList<Map<String, Object>> data) {
        this.group = group;
        this.context = context;
        this.data = data;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.ei, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        holder.icon.setImageResource((Integer) data.get(position).get("icons"));
        holder.title.setText(data.get(position).get("iconTitle").toString());
        holder.itemView.setSelected(position == AdjustHorizontalGroup.getSelectedIndex(group));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = holder.getAdapterPosition();
                AdjustHorizontalGroup.setSelectedIndex(group, index);
                notifyDataSetChanged();
                if (AdjustHorizontalGroup.getAdjustIconClickListener(group) != null) {
                    AdjustHorizontalGroup.getAdjustIconClickListener(group).onAdjustIconClick(index);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;

        Holder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.tt);
            title = (TextView) itemView.findViewById(R.id.ta);
        }
    }
}
