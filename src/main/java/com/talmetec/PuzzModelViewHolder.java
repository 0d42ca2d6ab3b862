/*
 * Binds one collage layout choice. It shows the layout's image resource and a marker that appears
 * only while the layout is selected.
 */
package com.talmetec;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.beans.PuzzModelBean;

public class PuzzModelViewHolder extends RecyclerView.ViewHolder {

   private final View itemView;

   public PuzzModelViewHolder(View itemView) {
      super(itemView);
      this.itemView = itemView;
   }

   public void bind(PuzzModelBean item) {
      ((ImageView)itemView.findViewById(R.id.uk)).setImageResource(item.getImgResId());
      // Setting visibility on each bind clears the marker a recycled row may still show.
      itemView.findViewById(R.id.ul).setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
   }
}
