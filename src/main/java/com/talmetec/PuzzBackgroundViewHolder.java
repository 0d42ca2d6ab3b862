/*
 * Binds one collage background choice. It shows the background's thumbnail resource and two
 * markers that are visible only while the item is selected.
 */
package com.talmetec;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.beans.PuzzBackGround;

public class PuzzBackgroundViewHolder extends RecyclerView.ViewHolder {

   private final View itemView;

   public PuzzBackgroundViewHolder(View itemView) {
      super(itemView);
      this.itemView = itemView;
   }

   /**
    * The child views are looked up on every bind instead of being cached in fields.
    */
   public void bind(PuzzBackGround item) {
      ((ImageView)itemView.findViewById(R.id.uh)).setBackgroundResource(item.getThumbnailImgResId());
      // Both markers always share the same visibility, taken from isSelected.
      itemView.findViewById(R.id.ui).setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
      itemView.findViewById(R.id.uj).setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
   }
}
