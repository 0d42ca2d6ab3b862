/*
 * Binds one poster template tile. It shows a mark when the template is selected and loads its
 * thumbnail from a local file path, center-cropped into a rounded image.
 */
package com.talmetec;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.beans.PosterTempleteItem;
import com.drarerix.camera.widgets.RoundCornerImageView;

import java.io.File;

public class TempletViewHolder extends RecyclerView.ViewHolder {

   RoundCornerImageView thumbnailView;
   ImageView selectedMark;

   public TempletViewHolder(View itemView) {
      super(itemView);
      this.thumbnailView = (RoundCornerImageView) itemView.findViewById(R.id.ud);
      this.selectedMark = (ImageView) itemView.findViewById(R.id.ue);
   }

   public void bind(PosterTempleteItem item) {
      boolean isSelected = item.isSelected();
      // Visibility is set in both branches, so a recycled tile drops the mark of the template it
      // showed before.
      this.selectedMark.setVisibility(isSelected ? View.VISIBLE : View.GONE);
      ImageLoader.with(this.itemView.getContext()).load(new File(item.getTempletUri())).centerCrop().into(this.thumbnailView);
   }
}
