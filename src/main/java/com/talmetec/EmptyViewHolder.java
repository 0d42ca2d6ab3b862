/*
 * A view holder with no fields or binding, for rows that only need their inflated view.
 */
package com.talmetec;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class EmptyViewHolder extends RecyclerView.ViewHolder {

   public EmptyViewHolder(View itemView) {
      super(itemView);
   }
}
