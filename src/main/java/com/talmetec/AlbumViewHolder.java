/*
 * Binds one row of a phone album list. The row shows the album's cover image, which is its first
 * photo loaded from a local file, and its name in capitals.
 */
package com.talmetec;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.beans.PhoneAlbumItem;
import com.drarerix.camera.widgets.RoundCornerImageView;

import java.io.File;

public class AlbumViewHolder extends RecyclerView.ViewHolder {

   RoundCornerImageView thumbnailView;
   TextView nameView;

   public AlbumViewHolder(View itemView) {
      super(itemView);
      this.thumbnailView = (RoundCornerImageView) itemView.findViewById(R.id.po);
      this.nameView = (TextView) itemView.findViewById(R.id.u_);
   }

   public void bind(Object item) {
      PhoneAlbumItem albumItem = (PhoneAlbumItem)item;
      // Only the first entry of the photo list becomes the cover. An album whose list is empty
      // makes get(0) throw IndexOutOfBoundsException.
      String firstPhotoUri = (String)albumItem.getPhotoUriList().get(0);
      ImageLoader.with(this.itemView.getContext()).load(new File(firstPhotoUri)).into(this.thumbnailView);
      // The name is uppercased with the default locale, so "holiday" shows as "HOLIDAY".
      this.nameView.setText(albumItem.getName().toUpperCase());
   }
}
