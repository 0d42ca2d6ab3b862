/*
 * Holds the icon, label and check-mark views of one crop ratio row, looked up once at
 * construction. It fills them from the static crop ratio item at a given position.
 */
package com.talmetec;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.beans.CropRatioItem;
import com.drarerix.camera.fragment.photoedit.PhotoCropActivity;

public class CropRatioViewHolder extends RecyclerView.ViewHolder {
    ImageView icon;
    TextView label;
    ImageView checkMark;

    public CropRatioViewHolder(View itemView) {
        super(itemView);
        icon = (ImageView) itemView.findViewById(R.id.i2);
        label = (TextView) itemView.findViewById(R.id.u1);
        checkMark = (ImageView) itemView.findViewById(R.id.u2);
    }

    /**
     * The check mark shows only for the item flagged selected. GONE is used instead of INVISIBLE,
     * so unselected rows keep no space for the mark.
     */
    public void bindRatio(int position) {
        CropRatioItem item = (CropRatioItem) PhotoCropActivity.getCropRatioItems().get(position);
        icon.setImageResource(item.src);
        label.setText(item.ratio);
        if (item.isSelected) {
            checkMark.setVisibility(View.VISIBLE);
        } else {
            checkMark.setVisibility(View.GONE);
        }
    }
}
