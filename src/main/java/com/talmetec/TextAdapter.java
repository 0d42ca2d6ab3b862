package com.talmetec;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.widgets.customgroup.TextHorizontalGroup;

import java.util.ArrayList;
import java.util.Map;

/** Items of the text toolbar: 0 add text, 1 colour, 2 font. */
public class TextAdapter extends RecyclerView.Adapter<TextAdapter.Holder> {
    private final TextHorizontalGroup group;
    private final Context context;
    private final ArrayList<Map<String, Object>> data;
    private int selectedIndex = -1;

    public TextAdapter(TextHorizontalGroup group, Context context, ArrayList<Map<String, Object>> data) {
        this.group = group;
        this.context = context;
        this.data = data;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.ei, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        holder.icon.setImageResource((Integer) data.get(position).get("textIconImg"));
        holder.title.setText(data.get(position).get("textIconTitles").toString());
        holder.itemView.setSelected(position == selectedIndex);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = holder.getAdapterPosition();
                setSelectedIndex(index);
                StickerOperationCallback callback = TextHorizontalGroup.getTextIconClickListener(group);
                if (callback == null) {
                    return;
                }
                if (index == 0) {
                    callback.onTextCleared();
                } else if (index == 1) {
                    callback.onColorSelect();
                } else if (index == 2) {
                    callback.onFontSelect();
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
