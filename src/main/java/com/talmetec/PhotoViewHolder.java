/*
 * Binds one tile of a local photo picker grid. It loads the photo from its file path and shows a
 * selection mark only when the item is flagged as selected.
 */
package com.talmetec;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.beans.PhonePhotoItem;
import com.drarerix.camera.widgets.RoundCornerImageView;

import java.io.File;

public class PhotoViewHolder extends RecyclerView.ViewHolder {

   RoundCornerImageView photoView;
   private final View selectMark;

   public PhotoViewHolder(View itemView) {
      super(itemView);
      this.photoView = (RoundCornerImageView) itemView.findViewById(R.id.po);
      this.selectMark = itemView.findViewById(R.id.uc);
   }

   public void bind(Object item) {
      PhonePhotoItem photoItem = (PhonePhotoItem)item;
      String photoPath = photoItem.mPhotouri;
      ImageLoader.with(this.itemView.getContext()).load(new File(photoPath)).into(this.photoView);
      // Visibility is set on every bind, in both branches, so a recycled tile never keeps the mark
      // of the photo it showed before.
      this.selectMark.setVisibility(photoItem.mIsSelect ? View.VISIBLE : View.GONE);
   }
}
