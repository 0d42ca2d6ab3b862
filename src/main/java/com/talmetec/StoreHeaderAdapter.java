/*
 * Feeds a list whose first row is a header for one store item and whose remaining rows are that
 * item's sticker thumbnails. The item starts as an empty StoreItemBean and is replaced through
 * setHeaderItem, which refreshes the whole list. Header and sticker holders read context and
 * headerItem straight from this adapter. Attaching to a RecyclerView also adds a listener that
 * pauses image loading during flings.
 */
package com.talmetec;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aisa.beauty.selfie.camera.R;
import com.drarerix.camera.beans.store.StoreItemBean;

public class StoreHeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

   Context context;
   StoreItemBean headerItem = new StoreItemBean();

   public StoreHeaderAdapter(Context context) {
      this.context = context;
   }

   @Override
   public int getItemCount() {
      // One header row plus one row per sticker. For example, a count of 8 gives 9 rows, and a
      // count of 0 still shows the header.
      return this.headerItem.getCount() + 1;
   }

   @Override
   public int getItemViewType(int position) {
      // View type 0 is the header at position 0, and type 1 is a sticker for every later position.
      // onCreateViewHolder uses the same two codes.
      return position == 0 ? 0 : 1;
   }

   @Override
   public void onAttachedToRecyclerView(RecyclerView recyclerView) {
      super.onAttachedToRecyclerView(recyclerView);
      // Each attach adds another listener, so attaching the same adapter twice registers two.
      recyclerView.addOnScrollListener(new HeaderScrollListener(this));
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      if (holder instanceof StickerViewHolder) {
         ((StickerViewHolder)holder).bindSticker(position);
      } else if (holder instanceof HeaderViewHolder) {
         ((HeaderViewHolder)holder).bind(this.headerItem);
      }

   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      RecyclerView.ViewHolder holder = null;
      if (viewType == 0) {
         View view = LayoutInflater.from(this.context).inflate(R.layout.fl, parent, false);
         holder = new HeaderViewHolder(this, view);
      } else if (viewType == 1) {
         View view = LayoutInflater.from(this.context).inflate(R.layout.fk, parent, false);
         holder = new StickerViewHolder(this, view);
      }

      return holder;
   }

   public void setHeaderItem(StoreItemBean headerItem) {
      this.headerItem = headerItem;
      // The whole list is redrawn because the row count depends on the new item's sticker count.
      this.notifyDataSetChanged();
   }
}
